package com.prilavia.server.mon;

/**
 * A named series stat carrying a seriesType and an intSeries object, each with its own has method.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonUserSeriesStat extends com.prilavia.rog.IRogValidatable
{

    // ----- begin roglet generated property accessors for name -----

    // Property: name (java.lang.String)
    public void setName(java.lang.String name);
    public java.lang.String getName();
    /**
     * The XString overloads for name are hidden from Jackson so only the String form is
     * serialized.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendName(com.prilavia.lang.XString name);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setNameFrom(long name);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getNameTo(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setNameFrom(com.prilavia.lang.XString name);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getNameTo(com.prilavia.lang.XString name);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getNameUnsafe();
    public void clearName();
    public boolean hasName();

    // ----- end roglet generated property accessors -----

    // ----- begin roglet generated property accessors for seriesType -----

    // Property: seriesType (com.prilavia.server.mon.SrvMonSeriesType)
    public void setSeriesType(com.prilavia.server.mon.SrvMonSeriesType seriesType);
    public com.prilavia.server.mon.SrvMonSeriesType getSeriesType();
    public void clearSeriesType();
    public boolean hasSeriesType();

    // ----- end roglet generated property accessors -----

    // ----- begin roglet generated property accessors for intSeries -----

    // Property: intSeries (com.prilavia.server.mon.SrvMonIntSeries)
    public void setIntSeries(com.prilavia.server.mon.SrvMonIntSeries intSeries);
    /**
     * lendIntSeries and takeIntSeries carry no JsonIgnore, but neither starts with get or set, so
     * Jackson does not treat them as accessors; intSeries in JSON comes from setIntSeries and
     * getIntSeries.
     */
    public void lendIntSeries(com.prilavia.server.mon.SrvMonIntSeries intSeries);
    public com.prilavia.server.mon.SrvMonIntSeries getIntSeries();
    public com.prilavia.server.mon.SrvMonIntSeries takeIntSeries();
    public boolean hasIntSeries();
    public void clearIntSeries();

    // ----- end roglet generated property accessors -----

}
