package com.prilavia.kafka;

import com.prilavia.lang.XString;

/**
 * Kafka binding constants.
 */
public class KafkaBindingConstants extends KafkaBindingProperties {
	/**
	 * transport header key for partition value
	 */
	public static XString TRANSPORT_HEADER_PARTITION = XString.create("partition", true, true);

    /**
     * transport header key for offset value
     */
	public static XString TRANSPORT_HEADER_OFFSET = XString.create("offset", true, true);

    /**
     * transport header key for timestamp value
     */
	public static XString TRANSPORT_HEADER_TIMESTAMP = XString.create("timestamp", true, true);
}
