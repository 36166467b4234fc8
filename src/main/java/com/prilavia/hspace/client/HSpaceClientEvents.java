/*
 * Defines three event ids and two payload classes with final fields: the client dispatches
 * ReplyImageEventData with EVENT_GET_REPLY or EVENT_POST_IMAGE, and PostNotificationEventData with
 * EVENT_POST_NOTIFICATION.
 */
package com.prilavia.hspace.client;

import com.prilavia.client.ClientEvents;
import com.prilavia.pkt.PktPacket;

/**
 * Event ID's raised by an HSpaceClient.
 */
public final class HSpaceClientEvents extends ClientEvents
{
	/**
	 * The response to an asynchronous GET request
	 */
	public static final int EVENT_GET_REPLY = 0x015F;

	/**
	 * The object is available for asynchronous consumers
	 */
	public static final int EVENT_POST_IMAGE = 0x0160;

	/**
	 * An asynchronous notification
	 */
	public static final int EVENT_POST_NOTIFICATION = 0x0161;

	/**
	 * The event data for an reply (EVENT_GET_REPLY or EVENT_POST_IMAGE) event
	 */
	public static class ReplyImageEventData {
		public final String urid;
		public final String key;
		public final Exception status;
		/**
		 * The client fills cardinality and index from the request/reply subheader's reply count
		 * and reply number; toString prints them as "index of cardinality".
		 */
		public final int cardinality;
		public final int index;
		public final PktPacket object;

		public ReplyImageEventData(String urid, String key, Exception status, int cardinality, int index, PktPacket object) {
			this.urid = urid;
			this.key = key;
			this.status = status;
			this.cardinality = cardinality;
			this.index = index;
			this.object = object;
		}

		@Override
		public String toString() {
			// The client passes null for urid and status, so its events take this branch, which
			// shows the packet and its position; a non-null status shows only the status.
			if(status == null)
			{
				return "[key=" + key + "(urid=" + urid + ") object=" + object + " (" + index + " of " + cardinality + ")]";
			}
			else
			{
				return "[key=" + key + "(urid=" + urid + ") status=" + (status == null ? "null" : status.toString()) + "]";
			}
		}
	}

	/**
	 * The event data for an postNotification (EVENT_POST_NOTIFICATION) event
	 */
	public static class PostNotificationEventData {
		public final byte trigger;
		public final PktPacket object;

		public PostNotificationEventData(byte trigger, PktPacket object) {
			this.trigger = trigger;
			this.object = object;
		}
		
		@Override
		public String toString() {
			// Later matches overwrite earlier ones, so a mask with several bits reports only the
			// highest: NOTIFY_TRIGGER_ALL (0x07) prints "rem" and 0x03 prints "upd", while no
			// known bit leaves "unk".
			String triggerStr = "unk";
			if((trigger & HSpaceClient.NOTIFY_TRIGGER_ADD) == HSpaceClient.NOTIFY_TRIGGER_ADD)
			{
				triggerStr = "add"; 
			}
			if((trigger & HSpaceClient.NOTIFY_TRIGGER_UPDATE) == HSpaceClient.NOTIFY_TRIGGER_UPDATE)
			{
				triggerStr = "upd"; 
			}
			if((trigger & HSpaceClient.NOTIFY_TRIGGER_REMOVE) == HSpaceClient.NOTIFY_TRIGGER_REMOVE)
			{
				triggerStr = "rem"; 
			}
			return "[trigger=" + triggerStr + " object=" + object + "]"; 
		}
	}
}
