/*
 * Holds Jackson StdConverter classes that turn UUIDs into their string form and back, and dates
 * into epoch-millisecond timestamps and back, passing null through. The class itself can't be
 * instantiated.
 */
package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.util.StdConverter;

import java.util.Date;

/**
 * Helpers shared by ROG nodes and their metadata, among them the Jackson converters used for
 * their JSON form.
 */
public final class RogUtil {
    private RogUtil() {
    }

    public static final class UUIDToStringConverter extends StdConverter<UUID, String> {
        @Override
        public final String convert(UUID value) {
            return value != null ? value.toString() : null;
        }
    }

    public static final class StringToUUIDConverter extends StdConverter<String, UUID> {
        @Override
        public final UUID convert(String value) {
            return value != null ? new UUID(value) : null;
        }
    }

    /**
     * A timestamp of 0 stands for no value.
     */
    public static final class TimestampToDateConverter extends StdConverter<Long, Date> {
        @Override
        public final Date convert(Long value) {
            // For example, 1000L becomes a Date one second after the epoch, while both null and 0L
            // become null.
            return value != null && value.longValue() != 0 ? new Date(value.longValue()) : null;
        }
    }

    public static final class DateToTimestampConverter extends StdConverter<Date, Long> {
        @Override
        public final Long convert(Date value) {
            // A null date becomes 0L, which TimestampToDateConverter reads back as null, so null
            // survives a round trip.
            return value != null ? value.getTime() : 0L;
        }
    }
}
