package com.prilavia.kafka;

import com.prilavia.ci.XRuntime;
import com.prilavia.event.IEventHandler;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.MessagingProvider;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.DefaultMessageChannelKeyNormalizer;
import com.prilavia.sma.impl.MessageChannelKeyNormalizer;
import com.prilavia.sma.impl.MessagingProviderBase;

import java.util.Properties;

/**
 * The kafka {@link com.prilavia.sma.MessagingProvider} implementation. 
 * <p>
 * The kafka key normalizer uses a "." hierarchical delimiter and enforces a maximum key length of 249.
 * This provider therefore overrides the default implementation of
 * {@link #createMessageChannelKeyNormalizer(MessageChannelDescriptor)} to supply the correct key normalizer.
 */
public class KafkaProvider extends MessagingProviderBase {

	static final int MAX_KAFKA_KEY_LENGTH = 
		XRuntime.getValue(
			"nv.sma.kafkamaxkeylength", 	// System property which can override default
			250								// Default value
		);

	/**
	 * Makes channel keys fit Kafka topic names: '.' levels, a length limit, and only letters,
	 * digits, '_' and a trailing '*'.
	 */
	private static class KafkaKeyNormalizer extends DefaultMessageChannelKeyNormalizer  {
		@Override public char getHierarchicalKeyDelimiter() { return '.'; }
		/**
		 * Fixed limit, independent of MAX_KAFKA_KEY_LENGTH.
		 */
		@Override public final int getMaxKeyLength() { return 249; }
		@Override
		public final String cleanFilterLevel(String filterLevel) {
			// '>' is kept as is; a trailing '*' is kept and any other
			// non alphanumeric character is replaced with '_'
			if (filterLevel.equals(">"))
				return filterLevel;

			// Examples: "us-east*" becomes "us_east*", "a*b" becomes "a_b", and a lone "*" is
			// kept. Non-ASCII letters survive because isLetterOrDigit is Unicode-aware.
			StringBuilder filterLevelBuilder = new StringBuilder();
			for (int j = 0; j < filterLevel.length(); j++) {
				char currentChar = filterLevel.charAt(j);
				if (j+1==filterLevel.length() && currentChar == '*')
					filterLevelBuilder.append(currentChar);
				else
					filterLevelBuilder.append(Character.isLetterOrDigit(currentChar)?currentChar : '_');
			} 

			return filterLevelBuilder.toString();
		}
	}
	
	/**
	 * Holds no state, so one instance serves every channel.
	 */
	static final MessageChannelKeyNormalizer KEY_NORMALIZER = new KafkaKeyNormalizer();
	
	/**
	 * Constructs a KafkaProvider instance
	 * 
	 * @param name
	 * @param properties
	 */
	public KafkaProvider(final String name, final Properties properties) {
		super(null, name, properties);
	}
		
	/**
	 * Instantiates the kafka MessageBusBinding
	 */
	@Override
    public final MessageBusBinding doCreateBinding(
    	final String userName,
        final MessageBusDescriptor descriptor, 
    	final IEventHandler eventHandler
    ) throws SmaException {
        return new KafkaMessageBusBinding(userName, descriptor, eventHandler);
    }

	/**
	 * Creates a KafkaProvider instance.
	 * 
	 * @param name
	 * @param properties
	 * @return an instance of KafkaProvider.
	 * 
	 * @throws SmaException
	 */
	public static final MessagingProvider create(final String name, final Properties properties) throws SmaException {
		return new KafkaProvider(name, properties);
	}
	
	/**
	 * {@inheritDoc}
	 * <p>
	 * Returns a singleton instance as kafka implementation supports '.' as
	 * hierarchical delimiter and imposes a maximum topic length
	 */
  	@Override
	public final MessageChannelKeyNormalizer createMessageChannelKeyNormalizer(final MessageChannelDescriptor channelDescriptor) {
  		// Same instance for every descriptor; the descriptor is not consulted.
  		return KEY_NORMALIZER;
	}

}
