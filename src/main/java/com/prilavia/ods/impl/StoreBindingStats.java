/*
 * Keeps commit counters and eleven latency managers for one store binding and renders them as a
 * text report. The counters are volatile fields read by the getters and by get(StringBuilder). get
 * prints each counter with two per-second rates, one since init() and one since the previous
 * stamp(), then calls stamp() so the next report measures a fresh interval. init() must run before
 * the first report because it sets both time bases. The persister, ICR sender and their latency
 * getters check the binding's state first and return null while it is Closed or when the binding
 * throws IllegalStateException.
 */
package com.prilavia.ods.impl;

import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreBindingStats;
import com.prilavia.ods.IStorePersisterStats;
import com.prilavia.ods.IStoreSenderStats;
import com.prilavia.stats.IStats;
import com.prilavia.stats.Stats;

import java.text.NumberFormat;

final class StoreBindingStats extends Stats implements IStoreBindingStats
{
  // for stats display
  private final NumberFormat format;
  /**
   * Wall-clock milliseconds, set only in init(); every lifetime rate divides by the time elapsed
   * since this value.
   */
  private long startTime;

  // for clearing stats
  private long deltaStartTime;
  /**
   * Supplies the role, state, size, provider-specific stats, persister and ICR sender that appear
   * in the report.
   */
  private StoreBindingBase binding;

  // reset numbers
  private long numCommitsSentLast;
  /**
   * These ...Last fields, including numCommitsSentLast above, hold the counter values captured by
   * stamp(); each delta rate subtracts the matching value here from the current counter.
   */
  private long numCommitEntriesSentLast;
  private long numCommitsReceivedLast;
  private long numCommitEntriesReceivedLast;
  private long numCommitCompletionsSentLast;
  private long numCommitCompletionsReceivedLast;

  // fields
  volatile long numCommitsSent;
  /**
   * The counters are volatile so get() and the getters see the latest written value without taking
   * a lock; this class only reads them and never updates them.
   */
  volatile long numCommitEntriesSent;
  volatile long numCommitsReceived;
  volatile long numCommitEntriesReceived;
  volatile long numCommitCompletionsSent;
  volatile long numCommitCompletionsReceived;

  // latency managers
  final LatencyManager cqs = new LatencyManager("cqs");
  /**
   * Each label is three characters wide, with shorter names padded by leading spaces; the managers
   * print in field order under [Store Latencies].
   */
  final LatencyManager s = new LatencyManager("  s");
  final LatencyManager s2w = new LatencyManager("s2w");
  final LatencyManager s2p = new LatencyManager("s2p");
  final LatencyManager w = new LatencyManager("  w");
  final LatencyManager w2d = new LatencyManager("w2d");
  final LatencyManager d = new LatencyManager("  d");
  final LatencyManager per = new LatencyManager("per");
  final LatencyManager icr = new LatencyManager("icr");
  final LatencyManager idx = new LatencyManager("idx");
  final LatencyManager c = new LatencyManager("  c");

  // ------------------------------------------------------------------------
  // Constructor
  // ------------------------------------------------------------------------

  StoreBindingStats(StoreBindingBase binding, String key, String props)
  {
    super("nv.ods", key, "nv.ods.stats", props);
    // This is a default-locale formatter, so counts carry grouping separators; the rates reach it
    // as whole numbers from long division, so the two fraction digits never appear for them.
    this.format = NumberFormat.getInstance();
    this.format.setMaximumFractionDigits(2);
    this.binding = binding;
  }

  /**
   * Opens a new delta interval by recording the time and copying every counter into its ...Last
   * field. init() and the end of each get() call it, so each report's delta rates cover the span
   * since the previous report.
   */
  private void stamp()
  {
    this.deltaStartTime = System.currentTimeMillis();
    this.numCommitsSentLast = this.numCommitsSent;
    this.numCommitEntriesSentLast = this.numCommitEntriesSent;
    this.numCommitsReceivedLast = this.numCommitsReceived;
    this.numCommitEntriesReceivedLast = this.numCommitEntriesReceived;
    this.numCommitCompletionsSentLast = this.numCommitCompletionsSent;
    this.numCommitCompletionsReceivedLast = this.numCommitCompletionsReceived;
  }

  @Override
  protected final void init()
  {
    // Because startTime is set together with stamp(), the first report's lifetime and delta rates
    // use the same interval.
    this.startTime = System.currentTimeMillis();
    stamp();
  }

  @Override
  public final synchronized void get(StringBuilder sb)
  {
    long currentTime = System.currentTimeMillis();
    // at least one millisecond so the rates below never divide by zero
    long deltaTime = Math.max(currentTime - deltaStartTime, 1L);
    // The lifetime interval gets the same one-millisecond floor as the delta interval.
    long deltaTotalTime = Math.max(currentTime - startTime, 1L);

    // Each counter is read once into a local, so every figure in one report comes from a single
    // snapshot even if the counters keep moving.
    long numCommitsSentCurrent = this.numCommitsSent;
    long numCommitEntriesSentCurrent = this.numCommitEntriesSent;
    long numCommitsReceivedCurrent = this.numCommitsReceived;
    long numCommitEntriesReceivedCurrent = this.numCommitEntriesReceived;
    long numCommitCompletionsSentCurrent = this.numCommitCompletionsSent;
    long numCommitCompletionsReceivedCurrent = this.numCommitCompletionsReceived;

    // Every manager is computed before any text is written; their get() calls below then print
    // them in the same order.
    cqs.compute();
    s.compute();
    s2w.compute();
    s2p.compute();
    w.compute();
    w2d.compute();
    d.compute();
    per.compute();
    icr.compute();
    idx.compute();
    c.compute();

    // format next
    String commitsSentStr = format.format(numCommitsSentCurrent);
    // The per-second rate uses long division. For example, 5000 commits over 2500 ms gives
    // 5000*1000/2500 = 2000, and 7 commits over 2000 ms gives 3 because the fraction is dropped.
    String commitSendRateStr = format.format((numCommitsSentCurrent * 1000L) / deltaTotalTime);
    // The delta rate covers the interval since the last stamp(); for example, 300 new commits in
    // 150 ms gives 300*1000/150 = 2000.
    String deltaCommitSendRateStr = format.format(((numCommitsSentCurrent - numCommitsSentLast) * 1000L) / deltaTime);
    String packetsSentStr = format.format(numCommitEntriesSentCurrent);
    String packetSendRateStr = format.format((numCommitEntriesSentCurrent * 1000L) / deltaTotalTime);
    String deltaPacketSendRateStr = format.format(((numCommitEntriesSentCurrent - numCommitEntriesSentLast) * 1000L) / deltaTime);

    String commitsReceivedStr = format.format(numCommitsReceivedCurrent);
    String commitReceiptRateStr = format.format((numCommitsReceivedCurrent * 1000L) / deltaTotalTime);
    String deltaCommitReceiptRateStr = format.format(((numCommitsReceivedCurrent - numCommitsReceivedLast) * 1000L) / deltaTime);
    String packetsReceivedStr = format.format(numCommitEntriesReceivedCurrent);
    String packetReceiptStr = format.format((numCommitEntriesReceivedCurrent * 1000L) / deltaTotalTime);
    String deltaPacketReceiptStr = format.format(((numCommitEntriesReceivedCurrent - numCommitEntriesReceivedLast) * 1000L) / deltaTime);

    String commitCompletionsSentStr = format.format(numCommitCompletionsSentCurrent);
    String commitCompletionSendRateStr = format.format((numCommitCompletionsSentCurrent * 1000L) / deltaTotalTime);
    String deltaCommitCompletionSendRateStr = format.format(((numCommitCompletionsSentCurrent - numCommitCompletionsSentLast) * 1000L) / deltaTime);
    String commitCompletionsReceivedStr = format.format(numCommitCompletionsReceivedCurrent);
    String commitCompletionReceiveRateStr = format.format((numCommitCompletionsReceivedCurrent * 1000L) / deltaTotalTime);
    String deltaCommitCompletionReceiveRateStr = format.format(((numCommitCompletionsReceivedCurrent - numCommitCompletionsReceivedLast) * 1000L) / deltaTime);

    // write
    sb.append("{");
    // The role prints as null unless the binding is Open; see getRole().
    sb.append("role=").append(getRole()).append(" ");
    sb.append("state=").append(getState()).append(" ");
    sb.append("size=").append(binding.sizeUnprotected());
    sb.append("}").append("\n");
    sb.append("Commit..{").append("\n");
    sb.append("...In{");
    sb.append(commitsReceivedStr).append("(").append(commitReceiptRateStr).append(" ").append(deltaCommitReceiptRateStr).append(") ");
    sb.append(packetsReceivedStr).append("(").append(packetReceiptStr).append(" ").append(deltaPacketReceiptStr).append(") ");
    sb.append("}").append("\n");
    sb.append("...Out{");
    sb.append(commitsSentStr).append("(").append(commitSendRateStr).append(" ").append(deltaCommitSendRateStr).append(") ");
    sb.append(packetsSentStr).append("(").append(packetSendRateStr).append(" ").append(deltaPacketSendRateStr).append(") ");
    sb.append("}").append("\n");
    sb.append("...Complete{");
    sb.append(commitCompletionsReceivedStr).append("(").append(commitCompletionReceiveRateStr).append(" ").append(deltaCommitCompletionReceiveRateStr).append(") ");
    sb.append(commitCompletionsSentStr).append("(").append(commitCompletionSendRateStr).append(" ").append(deltaCommitCompletionSendRateStr).append(") ");
    sb.append("}").append("\n");
    sb.append("}").append("\n");

    sb.append("[Provider Specific]\n");
    // The [Provider Specific] header is written even when the binding has no provider stats.
    if (binding.doGetStats() != null)
      binding.doGetStats().get(sb);

    sb.append("[Store Latencies]\n");
    cqs.get(sb);
    s.get(sb);
    s2w.get(sb);
    s2p.get(sb);
    w.get(sb);
    w2d.get(sb);
    d.get(sb);
    per.get(sb);
    icr.get(sb);
    idx.get(sb);
    c.get(sb);

    sb.append("\n").append("[Persister]").append("\n");
    // A null result covers three cases: a closed binding, no persister, or an
    // IllegalStateException from the binding.
    IStorePersisterStats perStats = getPersisterStats();
    if (perStats != null)
      perStats.get(sb);
    else
      sb.append("<No persister>").append("\n");

    sb.append("\n").append("[ICRSender]").append("\n");
    IStoreSenderStats icrStats = getICRSenderStats();
    if (icrStats != null)
      icrStats.get(sb);
    else
      sb.append("<No ICR Sender>").append("\n");

    // new delta start time
    stamp();
  }

  @Override
  public final IStoreBinding getBinding()
  {
    return this.binding;
  }

  @Override
  public final IStoreBinding.Role getRole()
  {
    // The role is reported only while the binding is Open; any other state yields null.
    return this.binding.getState() == IStoreBinding.State.Open ? this.binding.getRole() : null;
  }

  @Override
  public final IStoreBinding.State getState()
  {
    return this.binding.getState();
  }

  @Override
  public final long getNumCommitsSent()
  {
    return this.numCommitsSent;
  }

  @Override
  public final long getNumCommitEntriesSent()
  {
    return this.numCommitEntriesSent;
  }

  @Override
  public final long getNumCommitsReceived()
  {
    return this.numCommitsReceived;
  }

  @Override
  public final long getNumCommitEntriesReceived()
  {
    return this.numCommitEntriesReceived;
  }

  @Override
  public final long getNumCommitCompletionsSent()
  {
    return this.numCommitCompletionsSent;
  }

  @Override
  public final long getNumCommitCompletionsReceived()
  {
    return this.numCommitCompletionsReceived;
  }

  @Override
  public final IStorePersisterStats getPersisterStats()
  {
    // A Closed binding yields null without touching the persister, and an IllegalStateException
    // from the binding is also turned into null.
    if (this.binding.getState() != IStoreBinding.State.Closed)
    {
      try
      {
        return this.binding.getPersister() != null ? this.binding.getPersister().getStats() : null;
      }
      catch (IllegalStateException ise)
      {
        return null;
      }
    }
    return null;
  }

  @Override
  public final IStoreSenderStats getICRSenderStats()
  {
    if (this.binding.getState() != IStoreBinding.State.Closed)
    {
      try
      {
        return this.binding.getICRSender() != null ? this.binding.getICRSender().getStats() : null;
      }
      catch (IllegalStateException ise)
      {
        return null;
      }
    }
    return null;
  }

  @Override
  public IStats.Latencies getIndexLatencies()
  {
    // Returns null until at least one index latency has been recorded.
    return idx.count() > 0 ? this.idx : null;
  }

  @Override
  public IStats.Latencies getPersisterLatencies()
  {
    if (this.binding.getState() != IStoreBinding.State.Closed)
    {
      try
      {
        // Returns this object's own persister latencies, but only when a persister exists; the
        // persister's stats are not consulted.
        return this.binding.getPersister() != null ? this.per : null;
      }
      catch (IllegalStateException ise)
      {
        return null;
      }
    }
    return null;
  }

  @Override
  public IStats.Latencies getIcrSendLatencies()
  {
    if (this.binding.getState() != IStoreBinding.State.Closed)
    {
      try
      {
        // Uses the same guard as getPersisterLatencies, here checking for the ICR sender.
        return this.binding.getICRSender() != null ? this.icr : null;
      }
      catch (IllegalStateException ise)
      {
        return null;
      }
    }
    return null;
  }

  @Override
  public final IStats.Latencies getCommitLatencies()
  {
    // Unlike the index, persister and ICR getters, this returns commit latencies regardless of
    // state or sample count.
    return this.c;
  }

  @Override
  public final IStats.Series getCommitQueueSizes()
  {
    return this.cqs;
  }

  @Override
  public IStats.Latencies getSerializeLatencies()
  {
    return this.s;
  }

  @Override
  public IStats.Latencies getSerializeToPersistLatencies()
  {
    return this.s2p;
  }

  @Override
  public IStats.Latencies getSerializeToWireLatencies()
  {
    return this.s2w;
  }

  @Override
  public IStats.Latencies getWireLatencies()
  {
    return this.w;
  }

  @Override
  public IStats.Latencies getWireToDeserializeLatencies()
  {
    return this.w2d;
  }

  @Override
  public IStats.Latencies getDeserializeLatencies()
  {
    return this.d;
  }
}
