package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogValidatable;

/**
 * App event multiplexer statistics.
 */
@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonAppEventMultiplexerStats extends IRogValidatable
{
	// disruptorStats

	/**
	 * Sets the <code>disruptorStats</code> field from the provided <code>SrvMonDisruptorStats</code> value.
	 * @param value  The <code>SrvMonDisruptorStats</code> value.
	 */
	void setDisruptorStats(SrvMonDisruptorStats value);

	/**
	 * Lends the provided <code>SrvMonDisruptorStats</code> value to the <code>disruptorStats</code> field.
	 * @param destination  The <code>SrvMonDisruptorStats</code> value to be lent.
	 */
	void lendDisruptorStats(SrvMonDisruptorStats destination);

	/**
	 * Gets the <code>SrvMonDisruptorStats</code> value of the <code>disruptorStats</code> field.
	 * @return  The <code>SrvMonDisruptorStats</code> value of the field.
	 */
	SrvMonDisruptorStats getDisruptorStats();

	/**
	 * Gets the <code>SrvMonDisruptorStats</code> value of the <code>disruptorStats</code> field
	 * transferring ownership of the object to the caller and clearing it from this message.
	 * @return  The <code>SrvMonDisruptorStats</code> value of the field.
	 */
	SrvMonDisruptorStats takeDisruptorStats();

	/**
	 * Returns true if the <code>disruptorStats</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasDisruptorStats();

	/**
	 * Resets the value of the <code>disruptorStats</code> field after deleting
	 * any existing object.
	 */
	void clearDisruptorStats();

	// feederQueueStats

	/**
	 * Sets the <code>feederQueueStats</code> field from the provided array of <code>SrvMonAppEventMultiplexerFeederQueueStats</code> objects.
	 * @param value  The array of <code>SrvMonAppEventMultiplexerFeederQueueStats</code> objects.
	 */
	void setFeederQueueStats(SrvMonAppEventMultiplexerFeederQueueStats[] value);

	/**
	 * Copies the <code>SrvMonAppEventMultiplexerFeederQueueStats</code> objects in the provided
	 * iterator to the <code>feederQueueStats</code> field.
	 * @param iterator   The iterator from which objects should be copied.
	 */
	@JsonIgnore
	void setFeederQueueStatsFrom(XIterator<SrvMonAppEventMultiplexerFeederQueueStats> iterator);

	/**
	 * Lends the <code>SrvMonAppEventMultiplexerFeederQueueStats</code> objects in the provided
	 * iterator to the <code>feederQueueStats</code> field without making any object copies.
	 * @param iterator   The iterator from which objects should be lent.
	 */
	@JsonIgnore
	void lendFeederQueueStatsFrom(XIterator<SrvMonAppEventMultiplexerFeederQueueStats> iterator);

	/**
	 * Adds the provided <code>SrvMonAppEventMultiplexerFeederQueueStats</code> value to the <code>feederQueueStats</code> field
	 * transferring the ownership of the object to the message.
	 * @param value  The<code>SrvMonAppEventMultiplexerFeederQueueStats</code> value to be added.
	 */
	@JsonIgnore
	void addFeederQueueStats(SrvMonAppEventMultiplexerFeederQueueStats value);

	/**
	 * Lends the provided <code>SrvMonAppEventMultiplexerFeederQueueStats</code> value to the <code>feederQueueStats</code> field
	 * without making any object copies.
	 * @param value   The <code>SrvMonAppEventMultiplexerFeederQueueStats</code> value to be lent.
	 */
	@JsonIgnore
	void lendFeederQueueStats(SrvMonAppEventMultiplexerFeederQueueStats value);

	/**
	 * Gets an iterator over the <code>SrvMonAppEventMultiplexerFeederQueueStats</code> objects of the <code>feederQueueStats</code> field.
	 * @return   An iterator over the objects in the <code>feederQueueStats</code> field.
	 */
	@JsonIgnore
	XIterator<SrvMonAppEventMultiplexerFeederQueueStats> getFeederQueueStatsIterator();

	/**
	 * Lends the provided array of <code>SrvMonAppEventMultiplexerFeederQueueStats</code> objects to the
	 * <code>feederQueueStats</code> field without making any object copies.
	 * @param value  The array of <code>SrvMonAppEventMultiplexerFeederQueueStats</code> objects.
	 */
	void lendFeederQueueStats(SrvMonAppEventMultiplexerFeederQueueStats[] value);

	/**
	 * Gets the <code>SrvMonAppEventMultiplexerFeederQueueStats</code> array of the <code>feederQueueStats</code> field
	 * without acquiring ownership over the message.
	 * @return  The <code>SrvMonAppEventMultiplexerFeederQueueStats</code> array of the field.
	 */
	SrvMonAppEventMultiplexerFeederQueueStats[] getFeederQueueStats();

	/**
	 * Gets the <code>SrvMonAppEventMultiplexerFeederQueueStats</code> array of the <code>feederQueueStats</code> field
	 * without acquiring ownership over the message.
	 * @return  The <code>SrvMonAppEventMultiplexerFeederQueueStats</code> array of the field or an empty array if the field is not set.
	 */
	SrvMonAppEventMultiplexerFeederQueueStats[] getFeederQueueStatsEmptyIfNull();

	/**
	 * Gets the <code>SrvMonAppEventMultiplexerFeederQueueStats</code> array of the <code>feederQueueStats</code> field after
	 * transferring ownership of the underlying objects to the caller and clearing the field from the message.
	 * @return  The <code>SrvMonAppEventMultiplexerFeederQueueStats</code> array of the field.
	 */
	SrvMonAppEventMultiplexerFeederQueueStats[] takeFeederQueueStats();

	/**
	 * Clears the <code>feederQueueStats</code> field (releasing existing objects).
	 */
	void clearFeederQueueStats();

}
