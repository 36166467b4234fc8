package com.prilavia.util;

import com.prilavia.NativeKernel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class UtlTime {

    private static String dateFormat = "yyyyMMdd-HH:mm:ss.SSS";
    private static TimeZone dateFormatTimezone = TimeZone.getTimeZone("GMT");
    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own holder.
     */
    private static ThreadLocal<TimestampFormatHolder> formatters;

    private final static boolean nativeKernelLoaded;

    private final static boolean USE_NATIVE;

    static {
        formatters = new ThreadLocal<TimestampFormatHolder>();
        setTimestampFormat(UtlProps.getValue("nv.time.format", dateFormat));
        setTimestampFormatTimeZone(UtlProps.getValue("nv.time.timezoneformat", "GMT"));
        boolean val = false;
        try {
            // Any failure to load the native library leaves native time off; nothing is thrown
            // from class initialization.
            NativeKernel.initialize();
            val = true;
        } catch (Throwable thrown) {}
        nativeKernelLoaded = val;
        // Native time needs the library and nv.time.usenative, default true.
        USE_NATIVE = nativeKernelLoaded && UtlProps.getValue("nv.time.usenative", true);
        if (UtlProps.getValue("nv.native.configtrace", false)) {
            System.out.println("NATIVE TIME IS " + (USE_NATIVE ? "ENABLED" : "DISABLED"));
        }
    }

    private static final class TimestampFormatHolder {
        
        String dateFormat;
        TimeZone tz;
        DateFormat formatter;

        TimestampFormatHolder() {
            updateFormatter();
        }

        public final String format(Date date) {
            // Reference comparison suffices because every setter replaces the shared reference, so
            // any change rebuilds this thread's formatter on its next use.
            if (dateFormat != UtlTime.dateFormat || tz != UtlTime.dateFormatTimezone) updateFormatter();
            return formatter.format(date);
        }
        private final void updateFormatter() {
            dateFormat = UtlTime.dateFormat;
            tz = UtlTime.dateFormatTimezone;
            formatter = new SimpleDateFormat(dateFormat);
            formatter.setTimeZone(tz);
        }
    }

    /**return TRUE if native time is enabled.*/
    public final static boolean isNativeTimeEnabled() {
        return USE_NATIVE;
    }

    /**returns the native clock time in microseconds.*/
    private final static native long nativeNow();

    /**returns the current time in microseconds.*/
    public final static long now() {
        // Microseconds since the epoch either way.
        if (USE_NATIVE) {
            return nativeNow();
        }
        final java.time.Instant instant = java.time.Instant.now();
        return instant.getEpochSecond() * 1000000L + instant.getNano() / 1000;
    }

    /**returns the current time in microseconds since the epoch.*/
    public final static long nowSinceEpoch() {
        return now();
    }

    /**
     * Sets the timestamp format.
     * 
     * @param dateFormat
     * @throws IllegalArgumentException
     *             if the format is invalid.
     */
    public final static void setTimestampFormat(String dateFormat) {
        // Builds a throwaway formatter to reject an invalid pattern with IllegalArgumentException
        // before the shared format changes.
        new SimpleDateFormat(dateFormat);
        UtlTime.dateFormat = dateFormat;
    }

    /**
     * @return the timestamp format.
     */
    public final static String getTimestampFormat() {
        return UtlTime.dateFormat;
    }

    /**
     * Sets the timezone for timestamp formatting.
     * 
     * @param timezone
     */
    public final static void setTimestampFormatTimeZone(TimeZone timezone) {
        UtlTime.dateFormatTimezone = timezone;
    }

    /**
     * Sets the timezone for timestamp formatting.
     * 
     * @param timezone
     * @return the timezone instance
     */
    public final static TimeZone setTimestampFormatTimeZone(String timezone) {
        // An unknown ID gives GMT rather than an error.
        TimeZone toSet = TimeZone.getTimeZone(timezone);
        UtlTime.dateFormatTimezone = toSet;
        return toSet;
    }

    /**
     * @return the timestamp formatter timezone.
     */
    public final static TimeZone getTimestampFormatTimeZone() {
        return UtlTime.dateFormatTimezone;
    } 

    /**
     * @return the timestamp formatter.
     */
    public final static DateFormat getTimestampFormatter() {
        // A new instance per call, owned by the caller.
        DateFormat df = new SimpleDateFormat(UtlTime.dateFormat);
        df.setTimeZone(UtlTime.dateFormatTimezone);
        return df;
    }

    /**
     * Formats a date into the configured date format. The method uses a thread-local formatter instance.
     * 
     * @param date
     * @return the formatted date
     */
    public final static String format(Date date) {
        TimestampFormatHolder holder = formatters.get();
        if (holder == null) {
            holder = new TimestampFormatHolder();
            formatters.set(holder); 
        }
        return holder.format(date);
    }

	/**
	 * Parses a date from the timestamp format. The method uses a thread-local formatter instance.
	 * 
	 * @param timestamp
	 * @return the parsed date
	 * 
	 * @throws ParseException
	 */
    public static Date parse(String timestamp) throws ParseException {
        TimestampFormatHolder holder = formatters.get();
        if (holder == null) {
            holder = new TimestampFormatHolder();
            formatters.set(holder);
        }
        // Unlike format, this uses the formatter as the holder last built it, without checking for
        // newer global settings.
        return holder.formatter.parse(timestamp);
    }

    /**
     * returns a timezone aware date formatter
     * 
     * @return the cached timestamp formatter.
     */
    public final static DateFormat getCachedTimestampFormatter() {
        TimestampFormatHolder holder = formatters.get();
        if (holder == null) {
            holder = new TimestampFormatHolder();
            formatters.set(holder);
        }
        // The returned formatter belongs to this thread and is not refreshed here; it must not be
        // shared across threads.
        return holder.formatter;
    }

    public final static void cleanupFormatter() {
        // The next format or parse on this thread builds a fresh holder.
        formatters.remove();
    }

}
