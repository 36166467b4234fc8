/*
 * Contract for a daemon's settings as its controller reads them. Name, version and checked state
 * are read-only here, while group, multi-threading, descriptor printing, I/O thread count,
 * per-thread CPU affinity masks, the on-demand thread limit and the memory reserve percentage each
 * pair a setter with a getter.
 */
package com.prilavia.daemon.config;

/**
 * The configuration of a daemon (a router or a server) as its controller reads it.
 */
public interface IDmnConfigDescriptor {

    public String getName();

    public short getVersion();

    public void setGroup(String group);

    public String getGroup();

    public boolean isChecked();

    public void setMultiThreaded(boolean multiThreaded);

    public boolean isMultiThreaded();

    public void setPrintDescriptor(boolean val);

    public boolean isPrintDescriptor();

    public void setIOThreadCount(int count);

    public int getIOThreadCount();

    public void setIOThreadCPUAffinityMask(int threadId, long mask);

    public long getIOThreadCPUAffinityMask(int threadId);

    public long[] getIOThreadCPUAffinityMasks();

    public void setMaxOnDemandThreadCount(int count);

    public int getMaxOnDemandThreadCount();

    public void setMemoryReservePct(int pct);

    public int getMemoryReservePct();
}
