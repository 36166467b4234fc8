/*
 * Counts native memory, direct buffer and heap buffer activity in lifetime AtomicLong counters and
 * turns them into a text report for the Stats base class. Other code in the package increments the
 * counters. get reads each counter once and formats its total, its change since the previous
 * report and two per-second rates, then calls stamp so the next report measures from that point.
 * init records the start time and the first baseline, so it must run before get. A single instance
 * is built when the class loads, and its constructor asks the base class to start periodic output
 * if that is configured.
 */
package com.prilavia.quark;

import com.prilavia.stats.Stats;

import java.text.NumberFormat;
import java.util.concurrent.atomic.AtomicLong;

/** Runtime utilities stats */
public final class QuarkStats extends Stats {
	
	/** The static instance */
	private static final QuarkStats instance = new QuarkStats("stats", "nv.quark.stats.interval");

	/**
	 * @return the instance
	 */
	public final static QuarkStats getInstance() {
		// No lazy creation is needed because the field is already filled when the class is
		// initialized.
		return instance;
	}

	/**
	 * Constructor
	 * @param statsName the stats name
	 * @param statsIntervalProperty the interval property name
	 */
	private QuarkStats(String statsName, String statsIntervalProperty) {
		// Passes a fixed prefix, the stats name, a property prefix and the interval property name
		// to Stats. The counter field initializers run right after this call returns, before the
		// lines below.
		super("nv.quark", statsName, "nv.quark.stats", statsIntervalProperty);
		// getInstance gives the default-locale NumberFormat, so grouping separators in the report
		// follow the JVM's default locale.
		format = NumberFormat.getInstance();
		// Every value passed to format in get is a long, and the rates come from long division, so
		// the printed numbers have no fraction part in practice.
		format.setMaximumFractionDigits(2);
		
		// autostart if necessary
		startPeriodicOutputIfConfigured();
	}
	
	// delta properties
	private final NumberFormat format;
	/**
	 * startTime anchors the lifetime rates and deltaStartTime anchors the per-report rates. Both
	 * are epoch milliseconds, set by init and stamp.
	 */
	private long startTime, deltaStartTime;
	/**
	 * Each Last field holds its counter's value at the last stamp, so current minus Last gives the
	 * change since the previous report. Only stamp writes these plain longs.
	 */
	private long nativeMemoryAllocCountLast, nativeMemoryAllocBytesLast;
	private long nativeMemoryReallocCountLast, nativeMemoryReallocBytesLast;
	private long nativeMemoryFreeCountLast, nativeMemoryFreeBytesLast;
	private long directBufferAllocCountLast, directBufferAllocBytesLast;
	private long directBufferPoolAllocCountLast, directBufferPoolAllocBytesLast;
	private long directBufferCollectedCountLast, directBufferCollectedBytesLast;
	private long directBufferPooledCountLast, directBufferPooledBytesLast;
	private long heapBufferAllocCountLast, heapBufferAllocBytesLast;
	private long heapBufferPoolAllocCountLast, heapBufferPoolAllocBytesLast;
	private long heapBufferCollectedCountLast, heapBufferCollectedBytesLast;
	private long heapBufferPooledCountLast, heapBufferPooledBytesLast;
	
	/**
	 * Lifetime totals, never reset by this class, so the getters and the total figures only grow
	 * with the counters. AtomicLong keeps concurrent updates from being lost. The fields are
	 * package-private, so they can be updated from within com.prilavia.quark.
	 */
	final AtomicLong nativeMemoryAllocCount = new AtomicLong();
	/**
	 * The counters come in pairs, a Count and a Bytes with the same stem, and get formats and
	 * prints both halves of each pair side by side.
	 */
	final AtomicLong nativeMemoryAllocBytes = new AtomicLong();
	final AtomicLong nativeMemoryReallocCount = new AtomicLong();
	final AtomicLong nativeMemoryReallocBytes = new AtomicLong();
	final AtomicLong nativeMemoryFreeCount = new AtomicLong();
	final AtomicLong nativeMemoryFreeBytes = new AtomicLong();
	final AtomicLong directBufferAllocCount = new AtomicLong();
	final AtomicLong directBufferAllocBytes = new AtomicLong();
	final AtomicLong directBufferPoolAllocCount = new AtomicLong();
	final AtomicLong directBufferPoolAllocBytes = new AtomicLong();
	final AtomicLong directBufferCollectedCount = new AtomicLong();
	final AtomicLong directBufferCollectedBytes = new AtomicLong();
	final AtomicLong directBufferPooledCount = new AtomicLong();
	final AtomicLong directBufferPooledBytes = new AtomicLong();
	final AtomicLong heapBufferAllocCount = new AtomicLong();
	final AtomicLong heapBufferAllocBytes = new AtomicLong();
	final AtomicLong heapBufferPoolAllocCount = new AtomicLong();
	final AtomicLong heapBufferPoolAllocBytes = new AtomicLong();
	final AtomicLong heapBufferCollectedCount = new AtomicLong();
	final AtomicLong heapBufferCollectedBytes = new AtomicLong();
	final AtomicLong heapBufferPooledCount = new AtomicLong();
	final AtomicLong heapBufferPooledBytes = new AtomicLong();
	
	/**
	 * Moves the delta baseline to now by recording the time and copying every counter into its
	 * Last field. init and the end of get call it, so a report's deltas cover the span since the
	 * previous report. Each counter is read on its own, so an increment that lands between reads
	 * can show up in one baseline and not in another.
	 */
	private void stamp() {
		// The time is taken before the counters are copied, the same order get uses before reading
		// its current values.
		deltaStartTime = System.currentTimeMillis();
		
		nativeMemoryAllocCountLast = nativeMemoryAllocCount.get();
		nativeMemoryAllocBytesLast = nativeMemoryAllocBytes.get();
		nativeMemoryReallocCountLast = nativeMemoryReallocCount.get();
		nativeMemoryReallocBytesLast = nativeMemoryReallocBytes.get();
		nativeMemoryFreeCountLast = nativeMemoryFreeCount.get();
		nativeMemoryFreeBytesLast = nativeMemoryFreeBytes.get();
		directBufferAllocCountLast = directBufferAllocCount.get();
		directBufferAllocBytesLast = directBufferAllocBytes.get();
		directBufferPoolAllocCountLast = directBufferPoolAllocCount.get();
		directBufferPoolAllocBytesLast = directBufferPoolAllocBytes.get();
		directBufferCollectedCountLast = directBufferCollectedCount.get();
		directBufferCollectedBytesLast = directBufferCollectedBytes.get();
		directBufferPooledCountLast = directBufferPooledCount.get();
		directBufferPooledBytesLast = directBufferPooledBytes.get();
		heapBufferAllocCountLast = heapBufferAllocCount.get();
		heapBufferAllocBytesLast = heapBufferAllocBytes.get();
		heapBufferPoolAllocCountLast = heapBufferPoolAllocCount.get();
		heapBufferPoolAllocBytesLast = heapBufferPoolAllocBytes.get();
		heapBufferCollectedCountLast = heapBufferCollectedCount.get();
		heapBufferCollectedBytesLast = heapBufferCollectedBytes.get();
		heapBufferPooledCountLast = heapBufferPooledCount.get();
		heapBufferPooledBytesLast = heapBufferPooledBytes.get();
	}
	
	@Override
	protected final void init() {
		// startTime is set here and never moved, so the lifetime rates divide by all the time
		// since init. The stamp call that follows makes the first report's deltas start from the
		// same moment.
		startTime = System.currentTimeMillis();
		stamp();
	}
	
	/**
	 * Appends a multi-line report to sb and then rebases the deltas. Synchronized so two callers
	 * cannot interleave their reads of the Last fields with each other's stamp. The AtomicLong
	 * counters are not guarded by this lock, so increments can continue while a report is built.
	 */
	@Override
	public final synchronized void get(StringBuilder sb) {

		// stamp
		final long currentTime = System.currentTimeMillis();
		// Milliseconds since the previous stamp, used as the divisor of every delta rate. If get
		// runs in the same millisecond as init or the previous get, this is 0 and the long
		// division throws ArithmeticException before stamp is reached.
		final long deltaTime = (currentTime - deltaStartTime);
		// Milliseconds since init, used as the divisor of the lifetime rates, with the same zero
		// case.
		final long deltaTotalTime = (currentTime - startTime);

		// get current
		final long nativeMemoryAllocCountCurrent = nativeMemoryAllocCount.get();
		// Like the read above, each counter is read once into a local. That way the total, delta,
		// rate and summary figures for one counter in this report all use the same value.
		final long nativeMemoryAllocBytesCurrent = nativeMemoryAllocBytes.get();
		final long nativeMemoryReallocCountCurrent = nativeMemoryReallocCount.get();
		final long nativeMemoryReallocBytesCurrent = nativeMemoryReallocBytes.get();
		final long nativeMemoryFreeCountCurrent = nativeMemoryFreeCount.get();
		final long nativeMemoryFreeBytesCurrent = nativeMemoryFreeBytes.get();
		final long directBufferAllocCountCurrent = directBufferAllocCount.get();
		final long directBufferAllocBytesCurrent = directBufferAllocBytes.get();
		final long directBufferPoolAllocCountCurrent = directBufferPoolAllocCount.get();
		final long directBufferPoolAllocBytesCurrent = directBufferPoolAllocBytes.get();
		final long directBufferCollectedCountCurrent = directBufferCollectedCount.get();
		final long directBufferCollectedBytesCurrent = directBufferCollectedBytes.get();
		final long directBufferPooledCountCurrent = directBufferPooledCount.get();
		final long directBufferPooledBytesCurrent = directBufferPooledBytes.get();
		final long heapBufferAllocCountCurrent = heapBufferAllocCount.get();
		final long heapBufferAllocBytesCurrent = heapBufferAllocBytes.get();
		final long heapBufferPoolAllocCountCurrent = heapBufferPoolAllocCount.get();
		final long heapBufferPoolAllocBytesCurrent = heapBufferPoolAllocBytes.get();
		final long heapBufferCollectedCountCurrent = heapBufferCollectedCount.get();
		final long heapBufferCollectedBytesCurrent = heapBufferCollectedBytes.get();
		final long heapBufferPooledCountCurrent = heapBufferPooledCount.get();
		final long heapBufferPooledBytesCurrent = heapBufferPooledBytes.get();

		// Native memory
		String nativeMemoryAllocCountStr = format.format(nativeMemoryAllocCountCurrent);
		// The delta is the change since the last stamp: a counter at 150 with Last at 100 prints
		// 50.
		String deltaNativeMemoryAllocCountStr = format.format(nativeMemoryAllocCountCurrent - nativeMemoryAllocCountLast);
		// The rate per second is the value times 1000 divided by elapsed milliseconds, and long
		// division truncates. For example, 5 events over 2000 ms give 5*1000/2000 = 2, not 2.5.
		// Multiplying first keeps precision, but the product overflows once a value passes about
		// 9.2e15.
		String nativeMemoryAllocCountRateStr = format.format((nativeMemoryAllocCountCurrent * 1000)/deltaTotalTime);
		// The delta rate applies the same formula to the change since the last stamp and the time
		// since then, so it reflects only the latest interval: 30 new events over 10000 ms print
		// 3.
		String deltaNativeMemoryAllocCountRateStr = format.format(((nativeMemoryAllocCountCurrent - nativeMemoryAllocCountLast) * 1000)/deltaTime);
		String nativeMemoryAllocBytesStr = format.format(nativeMemoryAllocBytesCurrent);
		String deltaNativeMemoryAllocBytesStr = format.format(nativeMemoryAllocBytesCurrent - nativeMemoryAllocBytesLast);
		String nativeMemoryAllocBytesRateStr = format.format((nativeMemoryAllocBytesCurrent * 1000)/deltaTotalTime);
		String deltaNativeMemoryAllocBytesRateStr = format.format(((nativeMemoryAllocBytesCurrent - nativeMemoryAllocBytesLast) * 1000)/deltaTime);
		
		String nativeMemoryReallocCountStr = format.format(nativeMemoryReallocCountCurrent);
		String deltaNativeMemoryReallocCountStr = format.format(nativeMemoryReallocCountCurrent - nativeMemoryReallocCountLast);
		String nativeMemoryReallocCountRateStr = format.format((nativeMemoryReallocCountCurrent * 1000)/deltaTotalTime);
		String deltaNativeMemoryReallocCountRateStr = format.format(((nativeMemoryReallocCountCurrent - nativeMemoryReallocCountLast) * 1000)/deltaTime);
		String nativeMemoryReallocBytesStr = format.format(nativeMemoryReallocBytesCurrent);
		String deltaNativeMemoryReallocBytesStr = format.format(nativeMemoryReallocBytesCurrent - nativeMemoryReallocBytesLast);
		String nativeMemoryReallocBytesRateStr = format.format((nativeMemoryReallocBytesCurrent * 1000)/deltaTotalTime);
		String deltaNativeMemoryReallocBytesRateStr = format.format(((nativeMemoryReallocBytesCurrent - nativeMemoryReallocBytesLast) * 1000)/deltaTime);

		String nativeMemoryFreeCountStr = format.format(nativeMemoryFreeCountCurrent);
		String deltaNativeMemoryFreeCountStr = format.format(nativeMemoryFreeCountCurrent - nativeMemoryFreeCountLast);
		String nativeMemoryFreeCountRateStr = format.format((nativeMemoryFreeCountCurrent * 1000)/deltaTotalTime);
		String deltaNativeMemoryFreeCountRateStr = format.format(((nativeMemoryFreeCountCurrent - nativeMemoryFreeCountLast) * 1000)/deltaTime);
		String nativeMemoryFreeBytesStr = format.format(nativeMemoryFreeBytesCurrent);
		String deltaNativeMemoryFreeBytesStr = format.format(nativeMemoryFreeBytesCurrent - nativeMemoryFreeBytesLast);
		String nativeMemoryFreeBytesRateStr = format.format((nativeMemoryFreeBytesCurrent * 1000)/deltaTotalTime);
		String deltaNativeMemoryFreeBytesRateStr = format.format(((nativeMemoryFreeBytesCurrent - nativeMemoryFreeBytesLast) * 1000)/deltaTime);

		// direct memory
		String directBufferAllocCountStr = format.format(directBufferAllocCountCurrent);
		String deltadirectBufferAllocCountStr = format.format(directBufferAllocCountCurrent - directBufferAllocCountLast);
		String directBufferAllocCountRateStr = format.format((directBufferAllocCountCurrent * 1000)/deltaTotalTime);
		String deltadirectBufferAllocCountRateStr = format.format(((directBufferAllocCountCurrent - directBufferAllocCountLast) * 1000)/deltaTime);
		String directBufferAllocBytesStr = format.format(directBufferAllocBytesCurrent);
		String deltadirectBufferAllocBytesStr = format.format(directBufferAllocBytesCurrent - directBufferAllocBytesLast);
		String directBufferAllocBytesRateStr = format.format((directBufferAllocBytesCurrent * 1000)/deltaTotalTime);
		String deltadirectBufferAllocBytesRateStr = format.format(((directBufferAllocBytesCurrent - directBufferAllocBytesLast) * 1000)/deltaTime);

		String directBufferPoolAllocCountStr = format.format(directBufferPoolAllocCountCurrent);
		String deltadirectBufferPoolAllocCountStr = format.format(directBufferPoolAllocCountCurrent - directBufferPoolAllocCountLast);
		String directBufferPoolAllocCountRateStr = format.format((directBufferPoolAllocCountCurrent * 1000)/deltaTotalTime);
		String deltadirectBufferPoolAllocCountRateStr = format.format(((directBufferPoolAllocCountCurrent - directBufferPoolAllocCountLast) * 1000)/deltaTime);
		String directBufferPoolAllocBytesStr = format.format(directBufferPoolAllocBytesCurrent);
		String deltadirectBufferPoolAllocBytesStr = format.format(directBufferPoolAllocBytesCurrent - directBufferPoolAllocBytesLast);
		String directBufferPoolAllocBytesRateStr = format.format((directBufferPoolAllocBytesCurrent * 1000)/deltaTotalTime);
		String deltadirectBufferPoolAllocBytesRateStr = format.format(((directBufferPoolAllocBytesCurrent - directBufferPoolAllocBytesLast) * 1000)/deltaTime);
		
		// Collected and Pooled figures are formatted as they stand; they are combined with Alloc
		// and PoolAlloc only in the summary figures below.
		String directBufferCollectedCountStr = format.format(directBufferCollectedCountCurrent);
		String deltaDirectBufferCollectedCountStr = format.format(directBufferCollectedCountCurrent - directBufferCollectedCountLast);
		String directBufferCollectedCountRateStr = format.format((directBufferCollectedCountCurrent * 1000)/deltaTotalTime);
		String deltaDirectBufferCollectedCountRateStr = format.format(((directBufferCollectedCountCurrent - directBufferCollectedCountLast) * 1000)/deltaTime);
		String directBufferCollectedBytesStr = format.format(directBufferCollectedBytesCurrent);
		String deltaDirectBufferCollectedBytesStr = format.format(directBufferCollectedBytesCurrent - directBufferCollectedBytesLast);
		String directBufferCollectedBytesRateStr = format.format((directBufferCollectedBytesCurrent * 1000)/deltaTotalTime);
		String deltaDirectBufferCollectedBytesRateStr = format.format(((directBufferCollectedBytesCurrent - directBufferCollectedBytesLast) * 1000)/deltaTime);

		String directBufferPooledCountStr = format.format(directBufferPooledCountCurrent);
		String deltaDirectBufferPooledCountStr = format.format(directBufferPooledCountCurrent - directBufferPooledCountLast);
		String directBufferPooledCountRateStr = format.format((directBufferPooledCountCurrent * 1000)/deltaTotalTime);
		String deltaDirectBufferPooledCountRateStr = format.format(((directBufferPooledCountCurrent - directBufferPooledCountLast) * 1000)/deltaTime);
		String directBufferPooledBytesStr = format.format(directBufferPooledBytesCurrent);
		String deltaDirectBufferPooledBytesStr = format.format(directBufferPooledBytesCurrent - directBufferPooledBytesLast);
		String directBufferPooledBytesRateStr = format.format((directBufferPooledBytesCurrent * 1000)/deltaTotalTime);
		String deltaDirectBufferPooledBytesRateStr = format.format(((directBufferPooledBytesCurrent - directBufferPooledBytesLast) * 1000)/deltaTime);

		// heap memory
		String heapBufferAllocCountStr = format.format(heapBufferAllocCountCurrent);
		String deltaheapBufferAllocCountStr = format.format(heapBufferAllocCountCurrent - heapBufferAllocCountLast);
		String heapBufferAllocCountRateStr = format.format((heapBufferAllocCountCurrent * 1000)/deltaTotalTime);
		String deltaheapBufferAllocCountRateStr = format.format(((heapBufferAllocCountCurrent - heapBufferAllocCountLast) * 1000)/deltaTime);
		String heapBufferAllocBytesStr = format.format(heapBufferAllocBytesCurrent);
		String deltaheapBufferAllocBytesStr = format.format(heapBufferAllocBytesCurrent - heapBufferAllocBytesLast);
		String heapBufferAllocBytesRateStr = format.format((heapBufferAllocBytesCurrent * 1000)/deltaTotalTime);
		String deltaheapBufferAllocBytesRateStr = format.format(((heapBufferAllocBytesCurrent - heapBufferAllocBytesLast) * 1000)/deltaTime);

		String heapBufferPoolAllocCountStr = format.format(heapBufferPoolAllocCountCurrent);
		String deltaheapBufferPoolAllocCountStr = format.format(heapBufferPoolAllocCountCurrent - heapBufferPoolAllocCountLast);
		String heapBufferPoolAllocCountRateStr = format.format((heapBufferPoolAllocCountCurrent * 1000)/deltaTotalTime);
		String deltaheapBufferPoolAllocCountRateStr = format.format(((heapBufferPoolAllocCountCurrent - heapBufferPoolAllocCountLast) * 1000)/deltaTime);
		String heapBufferPoolAllocBytesStr = format.format(heapBufferPoolAllocBytesCurrent);
		String deltaheapBufferPoolAllocBytesStr = format.format(heapBufferPoolAllocBytesCurrent - heapBufferPoolAllocBytesLast);
		String heapBufferPoolAllocBytesRateStr = format.format((heapBufferPoolAllocBytesCurrent * 1000)/deltaTotalTime);
		String deltaheapBufferPoolAllocBytesRateStr = format.format(((heapBufferPoolAllocBytesCurrent - heapBufferPoolAllocBytesLast) * 1000)/deltaTime);

		String heapBufferCollectedCountStr = format.format(heapBufferCollectedCountCurrent);
		String deltaHeapBufferCollectedCountStr = format.format(heapBufferCollectedCountCurrent - heapBufferCollectedCountLast);
		String heapBufferCollectedCountRateStr = format.format((heapBufferCollectedCountCurrent * 1000)/deltaTotalTime);
		String deltaHeapBufferCollectedCountRateStr = format.format(((heapBufferCollectedCountCurrent - heapBufferCollectedCountLast) * 1000)/deltaTime);
		String heapBufferCollectedBytesStr = format.format(heapBufferCollectedBytesCurrent);
		String deltaHeapBufferCollectedBytesStr = format.format(heapBufferCollectedBytesCurrent - heapBufferCollectedBytesLast);
		String heapBufferCollectedBytesRateStr = format.format((heapBufferCollectedBytesCurrent * 1000)/deltaTotalTime);
		String deltaHeapBufferCollectedBytesRateStr = format.format(((heapBufferCollectedBytesCurrent - heapBufferCollectedBytesLast) * 1000)/deltaTime);

		String heapBufferPooledCountStr = format.format(heapBufferPooledCountCurrent);
		String deltaHeapBufferPooledCountStr = format.format(heapBufferPooledCountCurrent - heapBufferPooledCountLast);
		String heapBufferPooledCountRateStr = format.format((heapBufferPooledCountCurrent * 1000)/deltaTotalTime);
		String deltaHeapBufferPooledCountRateStr = format.format(((heapBufferPooledCountCurrent - heapBufferPooledCountLast) * 1000)/deltaTime);
		String heapBufferPooledBytesStr = format.format(heapBufferPooledBytesCurrent);
		String deltaHeapBufferPooledBytesStr = format.format(heapBufferPooledBytesCurrent - heapBufferPooledBytesLast);
		String heapBufferPooledBytesRateStr = format.format((heapBufferPooledBytesCurrent * 1000)/deltaTotalTime);
		String deltaHeapBufferPooledBytesRateStr = format.format(((heapBufferPooledBytesCurrent - heapBufferPooledBytesLast) * 1000)/deltaTime);

		// Native used is native alloc plus realloc minus free bytes, plus direct alloc minus
		// collected and pooled bytes, plus direct pool alloc bytes. For example, native 5000,
		// realloc 1000 and free 2000, with direct 1000, collected 200, pooled 300 and pool alloc
		// 100, give 5000 - 2000 + 1000 + (1000 - 500) + 100 = 4600.
		String nativeMemoryUsedStr = format.format(nativeMemoryAllocBytesCurrent - nativeMemoryFreeBytesCurrent + nativeMemoryReallocBytesCurrent +
				(directBufferAllocBytesCurrent - (directBufferCollectedBytesCurrent + directBufferPooledBytesCurrent)) + directBufferPoolAllocBytesCurrent);
		// Pooled bytes minus pool alloc bytes, so pooled 300 and pool alloc 100 print 200. The
		// result goes negative if pool alloc bytes exceed pooled bytes.
		String nativeMemoryPooledStr = format.format(directBufferPooledBytesCurrent - directBufferPoolAllocBytesCurrent);
		// Uses the direct-buffer part of the native formula with heap counters only, since there
		// are no alloc, realloc or free terms for heap.
		String heapMemoryUsedStr = format.format((heapBufferAllocBytesCurrent - (heapBufferCollectedBytesCurrent + heapBufferPooledBytesCurrent)) + heapBufferPoolAllocBytesCurrent);
		// The same difference as the native pooled figure, taken over the heap pooled and heap
		// pool alloc counters.
		String heapMemoryPooledStr = format.format(heapBufferPooledBytesCurrent - heapBufferPoolAllocBytesCurrent);
		
		// The report opens with a used and pooled pair for native and heap, then one block per
		// memory kind. Counter lines print total(delta) and rate(delta rate) for the count, then
		// the same for the bytes.
		sb.append("Summary........{").append("\n");
			sb.append("...Native {").append(nativeMemoryUsedStr).append(", ").append(nativeMemoryPooledStr).append("}").append("\n");
			sb.append("...Heap {").append(heapMemoryUsedStr).append(", ").append(heapMemoryPooledStr).append("}").append("\n");
		sb.append("Native Memory..{").append("\n");
			sb.append("...Alloc {").append(nativeMemoryAllocCountStr).append("(").append(deltaNativeMemoryAllocCountStr).append("), ").append(nativeMemoryAllocCountRateStr).append("(").append(deltaNativeMemoryAllocCountRateStr).append("), ").append(nativeMemoryAllocBytesStr).append("(").append(deltaNativeMemoryAllocBytesStr).append("), ").append(nativeMemoryAllocBytesRateStr).append("(").append(deltaNativeMemoryAllocBytesRateStr).append(")").append("}").append("\n");
			sb.append("...Realloc {").append(nativeMemoryReallocCountStr).append("(").append(deltaNativeMemoryReallocCountStr).append("), ").append(nativeMemoryReallocCountRateStr).append("(").append(deltaNativeMemoryReallocCountRateStr).append("), ").append(nativeMemoryReallocBytesStr).append("(").append(deltaNativeMemoryReallocBytesStr).append("), ").append(nativeMemoryReallocBytesRateStr).append("(").append(deltaNativeMemoryReallocBytesRateStr).append(")").append("}").append("\n");
			sb.append("...Free {").append(nativeMemoryFreeCountStr).append("(").append(deltaNativeMemoryFreeCountStr).append("), ").append(nativeMemoryFreeCountRateStr).append("(").append(deltaNativeMemoryFreeCountRateStr).append(")").append(nativeMemoryFreeBytesStr).append("(").append(deltaNativeMemoryFreeBytesStr).append("), ").append(nativeMemoryFreeBytesRateStr).append("(").append(deltaNativeMemoryFreeBytesRateStr).append(")").append("}").append("\n");
		sb.append("Direct Memory..{").append("\n");
			sb.append("...Alloc {").append(directBufferAllocCountStr).append("(").append(deltadirectBufferAllocCountStr).append("), ").append(directBufferAllocCountRateStr).append("(").append(deltadirectBufferAllocCountRateStr).append("), ").append(directBufferAllocBytesStr).append("(").append(deltadirectBufferAllocBytesStr).append("), ").append(directBufferAllocBytesRateStr).append("(").append(deltadirectBufferAllocBytesRateStr).append(")").append("}").append("\n");
			sb.append("...PoolAlloc {").append(directBufferPoolAllocCountStr).append("(").append(deltadirectBufferPoolAllocCountStr).append("), ").append(directBufferPoolAllocCountRateStr).append("(").append(deltadirectBufferPoolAllocCountRateStr).append("), ").append(directBufferPoolAllocBytesStr).append("(").append(deltadirectBufferPoolAllocBytesStr).append("), ").append(directBufferPoolAllocBytesRateStr).append("(").append(deltadirectBufferPoolAllocBytesRateStr).append(")").append("}").append("\n");
			sb.append("...Collected {").append(directBufferCollectedCountStr).append("(").append(deltaDirectBufferCollectedCountStr).append("), ").append(directBufferCollectedCountRateStr).append("(").append(deltaDirectBufferCollectedCountRateStr).append("), ").append(directBufferCollectedBytesStr).append("(").append(deltaDirectBufferCollectedBytesStr).append("), ").append(directBufferCollectedBytesRateStr).append("(").append(deltaDirectBufferCollectedBytesRateStr).append(")").append("}").append("\n");
			sb.append("...Pooled {").append(directBufferPooledCountStr).append("(").append(deltaDirectBufferPooledCountStr).append("), ").append(directBufferPooledCountRateStr).append("(").append(deltaDirectBufferPooledCountRateStr).append("). ").append(directBufferPooledBytesStr).append("(").append(deltaDirectBufferPooledBytesStr).append("), ").append(directBufferPooledBytesRateStr).append("(").append(deltaDirectBufferPooledBytesRateStr).append(")").append("}").append("\n");
		sb.append("Heap Memory....{").append("\n");
			sb.append("...Alloc {").append(heapBufferAllocCountStr).append("(").append(deltaheapBufferAllocCountStr).append("), ").append(heapBufferAllocCountRateStr).append("(").append(deltaheapBufferAllocCountRateStr).append("). ").append(heapBufferAllocBytesStr).append("(").append(deltaheapBufferAllocBytesStr).append("), ").append(heapBufferAllocBytesRateStr).append("(").append(deltaheapBufferAllocBytesRateStr).append(")").append("}").append("\n");
			sb.append("...PoolAlloc {").append(heapBufferPoolAllocCountStr).append("(").append(deltaheapBufferPoolAllocCountStr).append("), ").append(heapBufferPoolAllocCountRateStr).append("(").append(deltaheapBufferPoolAllocCountRateStr).append("). ").append(heapBufferPoolAllocBytesStr).append("(").append(deltaheapBufferPoolAllocBytesStr).append("), ").append(heapBufferPoolAllocBytesRateStr).append("(").append(deltaheapBufferPoolAllocBytesRateStr).append(")").append("}").append("\n");
			sb.append("...Collected {").append(heapBufferCollectedCountStr).append("(").append(deltaHeapBufferCollectedCountStr).append("), ").append(heapBufferCollectedCountRateStr).append("(").append(deltaHeapBufferCollectedCountRateStr).append("). ").append(heapBufferCollectedBytesStr).append("(").append(deltaHeapBufferCollectedBytesStr).append("), ").append(heapBufferCollectedBytesRateStr).append("(").append(deltaHeapBufferCollectedBytesRateStr).append(")").append("}").append("\n");
			sb.append("...Pooled {").append(heapBufferPooledCountStr).append("(").append(deltaHeapBufferPooledCountStr).append("), ").append(heapBufferPooledCountRateStr).append("(").append(deltaHeapBufferPooledCountRateStr).append("). ").append(heapBufferPooledBytesStr).append("(").append(deltaHeapBufferPooledBytesStr).append("), ").append(heapBufferPooledBytesRateStr).append("(").append(deltaHeapBufferPooledBytesRateStr).append(")").append("}").append("\n");
		
		// Must stay after the delta strings are computed; otherwise those deltas would compare
		// each counter with almost its own value.
		stamp();
	}

	
	// utils
	
	/**
	 * @return the number of bytes used
	 */
	public final long getNativeMemoryBytesUsed() {
		// Same arithmetic as the report's native used figure, but each counter is read live and
		// separately, so under concurrent updates the terms can come from slightly different
		// moments. It does not touch the delta baseline.
		return nativeMemoryAllocBytes.get() + nativeMemoryReallocBytes.get() - nativeMemoryFreeBytes.get() +
				(directBufferAllocBytes.get() - (directBufferCollectedBytes.get() + directBufferPooledBytes.get())) +
				directBufferPoolAllocBytes.get();
	}
	
	/**
	 * @return the number of bytes pooled
	 */
	public final long getNativeMemoryBytesPooled() {
		// Matches the native pooled figure in the report summary: pooled 300 minus pool alloc 100
		// gives 200.
		return directBufferPooledBytes.get() - directBufferPoolAllocBytes.get();
	}
	
	/**
	 * @return the number of bytes used
	 */
	public final long getHeapMemoryBytesUsed() {
		// The heap form of the used figure, with no native terms. Heap alloc 800, collected 100,
		// pooled 200 and pool alloc 50 give 800 - 300 + 50 = 550.
		return (heapBufferAllocBytes.get() - (heapBufferCollectedBytes.get() + heapBufferPooledBytes.get())) +
				heapBufferPoolAllocBytes.get();
	}
	
	/**
	 * @return the number of bytes pooled
	 */
	public final long getHeapMemoryBytesPooled() {
		// The same difference the report's heap summary prints, read live from the two counters.
		return heapBufferPooledBytes.get() - heapBufferPoolAllocBytes.get();
	}
	
	// getters
	
	/**
	 * @return the nativeMemoryAllocCount
	 */
	public final long getNativeMemoryAllocCount() {
		// These getters read the counters directly and never touch the Last fields, so calling
		// them does not change the deltas in the next report.
		return nativeMemoryAllocCount.get();
	}

	/**
	 * @return the nativeMemoryAllocBytes
	 */
	public final long getNativeMemoryAllocBytes() {
		return nativeMemoryAllocBytes.get();
	}

	/**
	 * @return the nativeMemoryReallocCount
	 */
	public final long getNativeMemoryReallocCount() {
		return nativeMemoryReallocCount.get();
	}

	/**
	 * @return the nativeMemoryReallocBytes
	 */
	public final long getNativeMemoryReallocBytes() {
		return nativeMemoryReallocBytes.get();
	}

	/**
	 * @return the nativeMemoryFreeCount
	 */
	public final long getNativeMemoryFreeCount() {
		return nativeMemoryFreeCount.get();
	}

	/**
	 * @return the nativeMemoryFreeBytes
	 */
	public final long getNativeMemoryFreeBytes() {
		// Subtracted in getNativeMemoryBytesUsed and in the native summary, so on its own it does
		// not give current usage.
		return nativeMemoryFreeBytes.get();
	}

	/**
	 * @return the directBufferAllocCount
	 */
	public final long getDirectBufferAllocCount() {
		return directBufferAllocCount.get();
	}

	/**
	 * @return the directBufferAllocBytes
	 */
	public final long getDirectBufferAllocBytes() {
		return directBufferAllocBytes.get();
	}
	
	/**
	 * @return the directBufferPoolAllocCount
	 */
	public final long getDirectBufferPoolAllocCount() {
		return directBufferPoolAllocCount.get();
	}

	/**
	 * @return the directBufferPoolAllocBytes
	 */
	public final long getDirectBufferPoolAllocBytes() {
		// Added to native used and subtracted from native pooled, so each pool allocation moves
		// its bytes from the pooled figure to the used figure.
		return directBufferPoolAllocBytes.get();
	}
	
	/**
	 * @return the directBufferCollectedCount
	 */
	public final long getDirectBufferCollectedCount() {
		return directBufferCollectedCount.get();
	}

	/**
	 * @return the directBufferCollectedBytes
	 */
	public final long getDirectBufferCollectedBytes() {
		return directBufferCollectedBytes.get();
	}

	/**
	 * @return the directBufferPooledCount
	 */
	public final long getDirectBufferPooledCount() {
		return directBufferPooledCount.get();
	}

	/**
	 * @return the directBufferPooledBytes
	 */
	public final long getDirectBufferPooledBytes() {
		// Subtracted from native used and added to native pooled, the reverse of how
		// getDirectBufferPoolAllocBytes enters those figures.
		return directBufferPooledBytes.get();
	}
	
	/**
	 * @return the heapBufferAllocCount
	 */
	public final long getHeapBufferAllocCount() {
		return heapBufferAllocCount.get();
	}

	/**
	 * @return the heapBufferAllocBytes
	 */
	public final long getHeapBufferAllocBytes() {
		return heapBufferAllocBytes.get();
	}
	
	/**
	 * @return the heapBufferPoolAllocCount
	 */
	public final long getHeapBufferPoolAllocCount() {
		return heapBufferPoolAllocCount.get();
	}

	/**
	 * @return the heapBufferPoolAllocBytes
	 */
	public final long getHeapBufferPoolAllocBytes() {
		// Raises heap used and lowers heap pooled by the same amount, just as the direct pool
		// alloc bytes do for native.
		return heapBufferPoolAllocBytes.get();
	}

	/**
	 * @return the heapBufferCollectedCount
	 */
	public final long getHeapBufferCollectedCount() {
		return heapBufferCollectedCount.get();
	}

	/**
	 * @return the heapBufferCollectedBytes
	 */
	public final long getHeapBufferCollectedBytes() {
		return heapBufferCollectedBytes.get();
	}

	/**
	 * @return the heapBufferPooledCount
	 */
	public final long getHeapBufferPooledCount() {
		return heapBufferPooledCount.get();
	}

	/**
	 * @return the heapBufferPooledBytes
	 */
	public final long getHeapBufferPooledBytes() {
		// Subtracted from heap used and added to heap pooled.
		return heapBufferPooledBytes.get();
	}
}
