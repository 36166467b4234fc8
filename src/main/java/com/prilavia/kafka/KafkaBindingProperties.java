package com.prilavia.kafka;

/**
 * Base of the Kafka binding's constants. The binding's settings are the provider configuration
 * properties of the bus, passed to the Kafka clients as they are.
 */
public class KafkaBindingProperties {

    protected KafkaBindingProperties() {
    }
}
