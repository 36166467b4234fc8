/*
 * Connects the messaging layer's bus binding to Kafka. On the outbound path a KafkaProducer sends
 * records whose key is the serialized message metadata and whose value is the payload. Producer
 * completions come back to the sending channel as ack or nack for Guaranteed sends. On the inbound
 * path a dedicated Poller thread owns the KafkaConsumer and dispatches each record to the channel
 * named by the metadata. Other threads change subscriptions or acknowledge records by queuing
 * ConsumerOperation objects that the poller runs between polls, or that run on the calling thread
 * before the poller has started. With auto ack off, per-partition trackers commit only offsets
 * whose earlier records are all acked; doOpen builds both clients, doStart starts the poller, and
 * doClose stops the producer, then the poller, then the consumer.
 */
package com.prilavia.kafka;

import com.prilavia.ci.XRuntime;
import com.prilavia.event.IEventHandler;
import com.prilavia.lang.XLinkedHashMap;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.MessageLatencyManager;
import com.prilavia.sma.MessageMetadata;
import com.prilavia.sma.MessageMetadataFactory;
import com.prilavia.sma.MessageTransportHeaders;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.SmaPermanentException;
import com.prilavia.sma.impl.MessageBusBindingBase;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlListElement;
import com.prilavia.util.UtlPlist;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThread;
import com.prilavia.util.UtlTime;

import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.kafka.clients.consumer.ConsumerRebalanceListener;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.ConsumerRecords;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.clients.consumer.OffsetAndMetadata;
import org.apache.kafka.clients.producer.Callback;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.clients.producer.RecordMetadata;
import org.apache.kafka.common.Metric;
import org.apache.kafka.common.TopicPartition;
import org.apache.kafka.common.errors.WakeupException;
import org.apache.kafka.common.serialization.ByteArrayDeserializer;
import org.apache.kafka.common.serialization.ByteArraySerializer;

public final class KafkaMessageBusBinding extends MessageBusBindingBase {

	/**
	 * OutstandingSendContext
	 * <p>
	 * Outstanding send state
	 *
	 */
	private final class OutstandingSendContext extends UtlListElement {

		/**
		 * Channel whose onAckNack receives the outcome of this send.
		 */
		KafkaMessageChannel sender;
		/**
		 * View to acknowledge; it is null for sends that are not Guaranteed, and a null view makes
		 * the completion skip dispatch.
		 */
		MessageView view;

		OutstandingSendContext() {
		}
	}

	/**
	 * ProducerCallback
	 * <p>
	 * Producer callback implementation .. maps to onAckNack callbacks on the
	 * sender channel.
	 *
	 */
	private final class ProducerCallback implements Callback {

		/**
		 * Context that send created and linked into sendContextList; onCompletion removes it from
		 * that list.
		 */
		private final OutstandingSendContext sendContext;

		/**
		 * Ctor
		 */
		ProducerCallback(OutstandingSendContext sendContext) {
			this.sendContext = sendContext;
		}

		@Override
		public final void onCompletion(RecordMetadata metadata, Exception exception) {
			// Each completion carries the outstanding context of the send it belongs to.
			final OutstandingSendContext sendContext = this.sendContext;
			// Sending threads append to this list while completions arrive on the producer's I/O
			// thread, so both sides synchronize on the list itself.
			synchronized (sendContextList) {
				sendContext.unlink();
			}

			// Handle trace
			if (exception != null) {
				if (tracer.debug)
					tracer.log(tracePrefix + "Received send completion failure [" + exception + "]", Level.DEBUG);
			} else {
				if (tracer.debug)
					tracer.log(tracePrefix + "Received send completion success [" + toString(metadata) + "]",
						Level.DEBUG);
			}

			// Dispatch
			if (sendContext.view != null) {
				// A null exception means success. The channel gets back the same view it sent,
				// paired with the outcome.
				sendContext.sender.onAckNack(sendContext.view, exception);
			}
		}

		/**
		 * Renders topic, partition, key size, value size and offset in that order, for example
		 * [orders,3,24,512,1047].
		 */
		private final String toString(RecordMetadata metadata) {
			final StringBuilder sb = new StringBuilder();
			sb.append("[").append(metadata.topic()).append(",").append(metadata.partition()).append(",")
				.append(metadata.serializedKeySize()).append(",").append(metadata.serializedValueSize())
				.append(",").append(metadata.offset()).append("]");
			return sb.toString();
		}

	}

	/**
	 * RebalanceListener
	 * <p>
	 * Rebalance listener implementation .. manages initial partition offset
	 * assignment.
	 *
	 */
	private final class RebalanceListener implements ConsumerRebalanceListener {

		/**
		 * Revocation only writes trace lines; pending acks and tracked offsets for revoked
		 * partitions stay in ConsumerContext.
		 */
		@Override
		public void onPartitionsRevoked(Collection<TopicPartition> partitions) {
			if (tracer.debug) {
				for (TopicPartition partition : partitions) {
					tracer.log(tracePrefix + "Partition revoked: " + partition, Level.DEBUG);
				}
			}
		}

		@Override
		public void onPartitionsAssigned(Collection<TopicPartition> partitions) {
			// Beginning offsets are fetched once for the whole batch and serve both the trace and
			// the comparison below.
			Map<TopicPartition, Long> partitionBeginningOffsets = consumer.beginningOffsets(partitions);
			Map<TopicPartition, Long> partitionEndOffsets = consumer.endOffsets(partitions);
			Map<TopicPartition, OffsetAndMetadata> offsetsToCommit = new XLinkedHashMap<TopicPartition, OffsetAndMetadata>();
			for (TopicPartition partition : partitions) {
				// A null result means the group has no committed offset for this partition.
				OffsetAndMetadata offset = consumer.committed(partition);
				if (tracer.debug) {
					tracer.log(tracePrefix + "Partition assigned " + partition, Level.DEBUG);
					tracer.log(tracePrefix + "...beg offset " + partitionBeginningOffsets.get(partition),
						Level.DEBUG);
					tracer.log(tracePrefix + "...end offset " + partitionEndOffsets.get(partition), Level.DEBUG);
					tracer.log(tracePrefix + "...com offset " + (offset != null ? offset.offset() : -1), Level.DEBUG);
				}
				// A partition is reset when it has no committed offset, or when that offset lies
				// before the first offset the broker still holds. For example, committed 40 with
				// beginning 100 queues a commit of 100, while committed 150 is left alone.
				if (offset == null || offset.offset() < partitionBeginningOffsets.get(partition)) {
					offsetsToCommit.put(partition, new OffsetAndMetadata(partitionBeginningOffsets.get(partition)));
				}
			}
			if (offsetsToCommit.size() > 0) {
				if (tracer.debug)
					tracer.log(tracePrefix + "Initializing committed offsets for partitions with no committed offsets (count=" + offsetsToCommit.size() + ")...", Level.DEBUG);
				// The commit is synchronous, so the callback returns only after the group has
				// stored these offsets.
				consumer.commitSync(offsetsToCommit);
				if (tracer.debug)
					tracer.log(tracePrefix + "Done", Level.DEBUG);
			}
		}
	}

	/**
	 * ConsumerOperation abstract base class for all Consumer operations that
	 * must be performed on the Poller thread.
	 */
	private abstract class ConsumerOperation<R> implements Runnable {

		/**
		 * FutureTask gives the requesting thread a handle. Whichever thread runs the task
		 * completes it, and get on another thread blocks until execute returns, rethrowing any
		 * exception from execute as ExecutionException.
		 */
		private final FutureTask<R> task = new FutureTask<R>(new Callable<R>() {

			@Override
			public final R call() throws Exception {
				return execute();
			}
		});

		ConsumerOperation() {
		}

		@Override
		public final void run() {
			// Called by the poller when it drains the queue, or by enqueueOperation on the
			// caller's thread before the poller starts.
			task.run();
		}

		/**
		 * Throws TimeoutException if the operation has not run within the wait. The operation
		 * stays queued and may still run later.
		 */
		public R get(int timeout, TimeUnit timeUnit) throws TimeoutException, InterruptedException, ExecutionException {
			return task.get(timeout, timeUnit);
		}

		abstract R execute() throws Exception;
	}

	/**
	 * SubscribeOperation (on Poller)
	 *
	 */
	private final class SubscribeOperation extends ConsumerOperation<Void> {

		final KafkaMessageChannel channel;
		final String topic;

		SubscribeOperation(KafkaMessageChannel channel, String topic) {
			this.channel = channel;
			this.topic = topic;
		}

		@Override
		Void execute() throws Exception {
			// subscribe replaces the whole subscription, so the current set is copied and
			// extended. Adding a topic that is already present leaves the set unchanged.
			final Set<String> subscriptions = new HashSet<String>(consumer.subscription());
			subscriptions.add(topic);
			// Both subscribe and unsubscribe pass this same listener, so assignments after either
			// change go through onPartitionsAssigned.
			consumer.subscribe(subscriptions, rebalanceListener);
			return null;
		}

		@Override
		public final String toString() {
			return "SUBSCRIBE[topic='" + topic + "', channel='" + channel.getName() + "']";
		}
	}

	/**
	 * UnsubscribeOperation (on Poller)
	 *
	 */
	private final class UnsubscribeOperation extends ConsumerOperation<Void> {

		final KafkaMessageChannel channel;
		final String topic;

		UnsubscribeOperation(KafkaMessageChannel channel, String topic) {
			this.channel = channel;
			this.topic = topic;
		}

		@Override
		Void execute() throws Exception {

			// Apply subscription change
			final Set<String> subscriptions = new HashSet<String>(consumer.subscription());

			// Check if any partitions are affected
			final HashSet<TopicPartition> partitionsToLeave = new HashSet<TopicPartition>();
			// Only partitions of this topic that are currently assigned to this consumer are
			// collected. A topic with no assigned partitions skips the offset advance.
			for (TopicPartition partition : consumer.assignment()) {
				if (partition.topic().equals(this.topic)) {
					partitionsToLeave.add(partition);
				}
			}

			// Advance to end offset on topics afected
			if (!partitionsToLeave.isEmpty()) {
				// Commits the end offsets of these partitions before the topic is dropped, so
				// records on them that were never acked are passed over.
				poller.context.onUnsubscribe(partitionsToLeave);
			}

			// Finally unsubscribe
			subscriptions.remove(this.topic);
			consumer.subscribe(subscriptions, rebalanceListener);
			return null;
		}

		@Override
		public final String toString() {
			return "UNSUBSCRIBE[topic='" + topic + "', channel='" + channel.getName() + "']";
		}
	}

	/**
	 * AcknowledgeOperation (on Poller)
	 * 
	 * 
	 */
	private final class AcknowledgeOperation extends ConsumerOperation<Void> {

		/**
		 * Partition of the record this ack covers.
		 */
		TopicPartition topicPartition;
		/**
		 * Next offset to consume, one past the record's own offset, as set by KafkaAcknowledger.
		 */
		OffsetAndMetadata offset;

		AcknowledgeOperation() {
		}

		@Override
		Void execute() throws Exception {
			// Normally runs on the poller; when checked is set, onAck rejects any other thread.
			poller.context.onAck(topicPartition, offset);
			return null;
		}

		@Override
		public final String toString() {
			return "ACK[topic='" + topicPartition + "', offset='" + offset.offset() + "']";
		}
	}

	/**
	 * PartitionOffsetTracker
	 */
	private final class PartitionOffsetTracker {

		/**
		 * Acknowledgers for this partition in receipt order. Records of one partition arrive in
		 * offset order, so this list is ascending.
		 */
		UtlPlist<KafkaAcknowledger> pendingAcks = UtlPlist.create();
		/**
		 * Last next-offset staged for commit. It starts at -1 and is raised by acks, or set to the
		 * end offset on unsubscribe.
		 */
		long offset;

	}

	/**
	 * ConsumerContext
	 */
	private final class ConsumerContext {

		/**
		 * One tracker per partition that has had a receipt since open. Entries are added in
		 * onReceipt and not removed anywhere in this class.
		 */
		private final Map<TopicPartition, PartitionOffsetTracker> trackedOffsets = new XLinkedHashMap<TopicPartition, PartitionOffsetTracker>();
		/**
		 * Offsets waiting for the next commit. Each commit clears the map, and a later put for the
		 * same partition replaces the earlier value.
		 */
		private final Map<TopicPartition, OffsetAndMetadata> offsetsToCommit = new XLinkedHashMap<TopicPartition, OffsetAndMetadata>();

		/**
		 * Registers the acknowledger before its record is dispatched, so onAck can tell whether
		 * earlier records on the partition are still unacked.
		 */
		public final void onReceipt(KafkaAcknowledger acknowledger) {
			PartitionOffsetTracker offsetTracker = trackedOffsets.get(acknowledger.ackOperation.topicPartition);
			if (offsetTracker == null) {
				offsetTracker = new PartitionOffsetTracker();
				offsetTracker.offset = -1;
				offsetTracker.pendingAcks.append(acknowledger);
				trackedOffsets.put(acknowledger.ackOperation.topicPartition, offsetTracker);
			} else {
				offsetTracker.pendingAcks.append(acknowledger);
			}
		}

		/**
		 * Example: a partition with end offset 500 gets both its tracker offset and its commit
		 * offset set to 500. The group then resumes at 500 even if records 420 to 499 were never
		 * acked.
		 */
		public void onUnsubscribe(HashSet<TopicPartition> partitionsToLeave) {
			final Map<TopicPartition, Long> endOffsets = consumer.endOffsets(partitionsToLeave);
			for (final Entry<TopicPartition, Long> e : endOffsets.entrySet()) {
				final PartitionOffsetTracker offsetTracker = trackedOffsets.get(e.getKey());
				if (offsetTracker != null) {
					offsetTracker.offset = e.getValue();
				}
				// Staged even when no tracker exists, that is, when no record of that partition
				// was received.
				offsetsToCommit.put(e.getKey(), new OffsetAndMetadata(e.getValue()));
			}
			if (tracer.debug) {
				tracer.log(tracePrefix + "Setting offsets on unsubscribe: leaving: " + partitionsToLeave + " offsets: " + offsetsToCommit, Level.DEBUG);
			}
			// Commits synchronously, retrying on wakeup, so the new position is stored before the
			// resubscribe that drops the topic.
			commitAllProcessedOffsets();
		}

		/**
		 * Advances the commit offset only across the acked prefix of the pending list. A record
		 * that is not yet acked therefore always stays at or above the committed position.
		 */
		public final void onAck(TopicPartition topicPartition, OffsetAndMetadata offset) {
			if (checked && Thread.currentThread() != KafkaMessageBusBinding.this.poller) {
				throw new IllegalStateException("Attempt to record topic offsets on non-poller thread ["
					+ Thread.currentThread().getName() + "]");
			}

			final PartitionOffsetTracker offsetTracker = trackedOffsets.get(topicPartition);
			if (offsetTracker != null) {

				// Process ACKs
				OffsetAndMetadata offsetToCommit = null;
				// Example with records 10, 11 and 12 pending (next-offsets 11, 12, 13). Acking 11
				// first stops at the unacked head 11. Acking 10 then unlinks 11, stages 11, and
				// stops at 12 because 12 exceeds 11. Acking 12 later unlinks 12 and 13 and stages
				// 13.
				UtlPlist.Element<KafkaAcknowledger> ackElement = offsetTracker.pendingAcks.first();
				if (tracer.debug)
					tracer.log(tracePrefix + "Processing ack on " + topicPartition + ":" + offset.offset(), Level.DEBUG);
				while (ackElement != null) {
					final KafkaAcknowledger acknowledger = ackElement.getObject();

					// Commit offsets
					if (acknowledger.ackOperation.offset.offset() > offset.offset()) {
						if (tracer.debug)
							tracer.log(tracePrefix + "Done (reached offset " + acknowledger.ackOperation.offset.offset() + ")", Level.DEBUG);
						break;
					} else if (acknowledger.acked) {
						OffsetAndMetadata ackedOffset = acknowledger.ackOperation.offset;
						// Keeps the offset from moving backwards, for example below an end offset
						// set by onUnsubscribe.
						if (ackedOffset.offset() > offsetTracker.offset) {
							offsetToCommit = ackedOffset;
						}
						if (tracer.debug)
							tracer.log(tracePrefix + "Unlinking offset " + acknowledger.ackOperation.offset.offset() + " (update=" + offsetToCommit + ", current=" + offsetTracker.offset + ")", Level.DEBUG);
						ackElement.unlink();
						// The walk only ever removes the current first element, so it restarts
						// from the head after each unlink.
						ackElement = offsetTracker.pendingAcks.first();
					} else {
						if (tracer.fine)
							tracer.log(tracePrefix + "Out of order ack detected: " + topicPartition + " was acked at offset " + offset + " but " + acknowledger.ackOperation.offset + " is still unacked", Level.FINE);
						// An unacked entry stops the walk. Acked entries behind it stay pending
						// until a later ack on this partition reaches them.
						break;
					}
				}

				// Manage threshold
				if (offsetToCommit != null) {
					if (tracer.debug)
						tracer.log(tracePrefix + "Updating commit offset to " + offsetToCommit.offset(), Level.DEBUG);
					offsetTracker.offset = offsetToCommit.offset();
					// Only staged here; the poller's periodic commit or its shutdown commit sends
					// it.
					offsetsToCommit.put(topicPartition, offsetToCommit);
				} else {
					if (tracer.debug)
						tracer.log(tracePrefix + "No commit offset update", Level.DEBUG);
				}
			} else {
				// Reached for an ack on a partition that never had a receipt recorded in this
				// context.
				if (tracer.debug)
					tracer.log("Offset tracker for " + topicPartition + " not found on ack", Level.DEBUG);
			}
		}

		/**
		 * With sync false the offsets go to commitAsync with no callback. With sync true the call
		 * blocks until the broker answers or throws. The map is cleared after either call returns.
		 */
		public final void commitProcessedOffsets(boolean sync) {
			if (offsetsToCommit.size() > 0) {
				if (tracer.debug) {
					tracer.log(tracePrefix + "Committing offsets (count=" + offsetsToCommit.size() + ", sync=" + sync + ")", Level.DEBUG);
					for (Entry<TopicPartition, OffsetAndMetadata> e : offsetsToCommit.entrySet()) {
						tracer.log(tracePrefix + "Committing Ack for " + e.getKey() + ":" + e.getValue().offset(), Level.DEBUG);
					}
				}
				if (sync) {
					consumer.commitSync(offsetsToCommit);
				} else {
					consumer.commitAsync(offsetsToCommit, null);
				}
				offsetsToCommit.clear();
			}
		}

		/**
		 * Restages every tracker's latest offset, including offsets already committed earlier,
		 * alongside anything still staged, then commits them synchronously.
		 */
		public void commitAllProcessedOffsets() {
			for (Entry<TopicPartition, PartitionOffsetTracker> e : trackedOffsets.entrySet()) {
				if (e.getValue().offset > 0) {
					tracer.log(tracePrefix + "Committing Ack for " + e.getKey() + ":" + e.getValue().offset, Level.DEBUG);
					offsetsToCommit.put(e.getKey(), new OffsetAndMetadata(e.getValue().offset));
				}
			}
			// Makes up to five attempts. A WakeupException sleeps 500 ms and retries, any other
			// exception propagates, and success clears the map and ends the loop.
			for (int i = 0; i < 5; ++i) {
				try {
					consumer.commitSync(offsetsToCommit);
					offsetsToCommit.clear();
				} catch (WakeupException we) {
					try {
						Thread.sleep(500);
					} catch (InterruptedException ise) {
					}
					continue;
				}
				break;
			}
		}
	}

	/**
	 * Message Poller thread
	 */
	private final class Poller extends Thread {

		/**
		 * Set by shutdown from the closing thread and checked at the top of each pass, so the
		 * poller stops after finishing its current pass.
		 */
		private final AtomicBoolean closed = new AtomicBoolean(false);
		/**
		 * Set as the first action of run; until then enqueueOperation runs operations directly on
		 * the caller.
		 */
		private final AtomicBoolean started = new AtomicBoolean(false);

		/**
		 * Offset state shared by dispatch, acknowledge operations and commits, which all run on
		 * the poller once it has started.
		 */
		private final ConsumerContext context = new ConsumerContext();

		/**
		 * Bounded to 10240 operations. Subscribe, unsubscribe and acknowledgers on any thread add
		 * to it.
		 */
		private final LinkedBlockingDeque<ConsumerOperation<?>> operationQueue = new LinkedBlockingDeque<ConsumerOperation<?>>(10240);

		private Poller() {
			// The thread name combines the binding name and user name, the same parts used for the
			// consumer group id in doOpen.
			super("X-SMA-KafkaPoller-" + KafkaMessageBusBinding.this.getName() + "-" + KafkaMessageBusBinding.this.getUserName());
		}

		final void shutdown() {
			closed.set(true);
		}

		@Override
		public final void run() {

			// Mark poller as having started
			started.set(true);

			// Initialize this thread's affinity
			UtlThread.setCPUAffinityMask(consumerCpuAffinityMask);

			// Poll
			try {
				long lastCommitTs = System.currentTimeMillis();
				// Each pass either waits for an operation or polls Kafka, then drains queued
				// operations and considers a periodic commit.
				while (closed.get() == false) {

					// Confirm state
					if (consumer.subscription().isEmpty() || KafkaMessageBusBinding.this.getState() != MessageBusBinding.State.Open) {
						// With no subscription, or while the binding is not Open, the consumer is
						// not polled. Instead the thread waits up to 100 ms for one queued
						// operation, such as the first subscribe, and runs it.
						try {
							final ConsumerOperation<?> task = operationQueue.poll(100, TimeUnit.MILLISECONDS);
							if (task != null) {
								task.run();
							}
						} catch (InterruptedException e) {
							// An interrupt ends the loop. The shutdown commit below then runs only
							// if closed is already set.
							break;
						}
					} else {

						// Poll kafka and dispatch to appropriate channel
						final ConsumerRecords<byte[], byte[]> records;
						try {
							// A wakeup during poll simply restarts the pass.
							records = consumer.poll(100);
						} catch (WakeupException we) {
							// not an error
							continue;
						}
						if (!records.isEmpty()) {
							// One receive timestamp is shared by every record in the batch.
							final long postWireTs = MessageLatencyManager.captureMsgLatencyStats ? UtlTime.now() : 0L;
							final Iterator<ConsumerRecord<byte[], byte[]>> iterator = records.iterator();
							while (iterator.hasNext()) {
								final ConsumerRecord<byte[], byte[]> record = iterator.next();
								KafkaAcknowledger acknowledger = null;
								try {

									// Get data
									byte[] serializedMetadata = record.key();
									byte[] serializedMessage = record.value();

									// Get topic
									String topic = record.topic();

									// Dispatch
									if (tracer.debug)
										tracer.log(tracePrefix + "Received message [" + topic + ", offset: " + record.offset() + ", partition: " + record.partition() + ", metadatalen: " + (serializedMetadata != null ? serializedMetadata.length : "0") + ", payloadlen: " + (serializedMessage != null ? serializedMessage.length : "0") + "]...", Level.DEBUG);

									// Handle auto ack
									if (!autoAck) {
										// Created only when auto ack is off; the acknowledger
										// holds the record's offset plus one.
										acknowledger = new KafkaAcknowledger(topic, record.partition(), record.offset());
									}
									if (acknowledger != null) {
										// Registered before deserialization, so a record that
										// fails to unmarshal still has its acknowledger passed to
										// the fault handler.
										context.onReceipt(acknowledger);
									}

									// Hydrate metadata
									final MessageMetadata metadata = deserialize(serializedMetadata);

									// Build inbound headers
									final MessageTransportHeaders transportHeaders;
									// Channels receive partition, offset and broker timestamp
									// headers only when inbound transport headers are enabled, and
									// null otherwise.
									if (enableInboundTransportHeaders) {
										transportHeaders = MessageTransportHeaders.create();
										transportHeaders.addHeader(KafkaBindingConstants.TRANSPORT_HEADER_PARTITION,
											record.partition());
										transportHeaders.addHeader(KafkaBindingConstants.TRANSPORT_HEADER_OFFSET,
											record.offset());
										transportHeaders.addHeader(KafkaBindingConstants.TRANSPORT_HEADER_TIMESTAMP,
											record.timestamp());
									} else {
										transportHeaders = null;
									}

									// Dispatch to channel
									try {
										// The channel is resolved from the sender's channel name
										// and id carried in the metadata, not from the Kafka
										// topic.
										final KafkaMessageChannel channel = (KafkaMessageChannel) findMessageChannelForInboundMessageDispatch(
											metadata.getMessageChannelNameAsRaw(), metadata.getMessageChannelId());
										if (channel != null) {
											if (tracer.debug)
												tracer.log(tracePrefix + "Dispatching message sent on channel '"
													+ metadata.getMessageChannelName() + "' via channel '"
													+ channel.getName() + "'.", Level.DEBUG);
											try {
												channel.onMessage(serializedMessage, metadata, transportHeaders, topic,
													acknowledger, postWireTs);
											} catch (Throwable e) {
												if (tracer.debug)
													tracer.log(tracePrefix + "Fault in handling of inbound message by channel ["
														+ e.toString() + "].", Level.DEBUG);
												// Faults raised by the channel are reported with the
												// parsed metadata and the acknowledger, and the loop
												// continues with the next record.
												onInboundMessageHandlingFault(record.partition() + ":" + record.offset(), topic,
													metadata, record, serializedMetadata, serializedMessage, acknowledger, new SmaException(
														"Fault in handling of inbound message by channel [offset="
															+ record.offset() + ", topic=" + topic + "]: "
															+ e.getMessage(), e));
											}
										} else {
											final SmaException channelNotFoundException = new SmaException(tracePrefix + "Channel (name="
												+ metadata.getMessageChannelName() + ", id="
												+ metadata.getMessageChannelId()
												+ ") not found (or not joined) for inbound message with [id="
												+ record.offset() + ", topic=" + topic + "].");
											if (tracer.debug)
												tracer.log(channelNotFoundException.getMessage(), Level.DEBUG);
											// A record for a channel that is missing or not joined
											// goes through the same fault path with a
											// channel-not-found exception.
											onInboundMessageHandlingFault(record.partition() + ":" + record.offset(), topic,
												metadata, record, serializedMetadata, serializedMessage, acknowledger,
												channelNotFoundException);
										}
									} finally {
										// Disposed on every path once dispatch returns, so
										// metadata and headers are not valid after onMessage.
										metadata.dispose();
										if (transportHeaders != null) {
											transportHeaders.dispose();
										}
									}
								} catch (final Throwable t) {
									// Any fault in unmarshalling is reported with no metadata and
									// with any registered acknowledger. The loop then moves on to the next record.
									onInboundMessageHandlingFault(record.partition() + ":" + record.offset(), record.topic(), null,
										record, record.key(), record.value(), acknowledger,
										new SmaException("Fault in unmarshalling of inbound message [offset="
											+ record.offset() + ", topic=" + record.topic() + "]: " + t.getMessage(), t));
								}
							}
						}
					}

					// Process any queued operations
					processQueuedOperations();

					// Handle commit
					if (!autoAck) {
						long now = System.currentTimeMillis();
						// Staged offsets are sent asynchronously once ackFrequency milliseconds
						// have passed since the last commit. With the default of 0 this happens on
						// every pass that has staged offsets.
						if (now - lastCommitTs >= ackFrequency) {
							context.commitProcessedOffsets(false);
							lastCommitTs = now;
						}
					}
				}
			} catch (WakeupException e) {

				// Ignore error if we are shutting down
				if (!closed.get()) {
					// Outside shutdown, a wakeup from a commit or an operation is rethrown and
					// ends the thread.
					throw e;
				}
			}

			// Last chance for ack commits
			if (!autoAck && closed.get()) {
				// Runs acknowledge operations queued before close, so their offsets are part of
				// the final synchronous commit.
				processQueuedOperations();
				context.commitAllProcessedOffsets();
			}
		}

		private final void processQueuedOperations() {
			ConsumerOperation<?> operation = null;
			// Drains everything queued, including operations added while draining.
			while ((operation = operationQueue.pollFirst()) != null) {
				if (tracer.debug)
					tracer.log(tracePrefix + "Running consumer operation: " + operation, Level.DEBUG);
				operation.run();
			}
		}

		final void enqueueOperation(ConsumerOperation<?> operation) {
			if (tracer.debug)
				tracer.log(tracePrefix + "Queueing consumer operation: " + operation, Level.DEBUG);
			// Before run begins, the operation executes on the calling thread, which is how a
			// subscribe issued before doStart takes effect. After start, a closed binding rejects
			// new operations with IllegalStateException.
			if (!started.get()) {
				// operate directly
				operation.run();
			} else if (closed.get()) {
				throw new IllegalStateException("Binding Closed");
			} else {
				// Queue to poll
				operationQueue.offer(operation);
			}
		}
	}

	/**
	 * KafkaAcknowledger
	 *
	 */
	final class KafkaAcknowledger extends Acknowledger<KafkaAcknowledger> {

		/**
		 * Volatile because doAck runs on whatever thread acknowledges, while onAck reads the flag
		 * on the poller.
		 */
		private volatile boolean acked = false;
		AcknowledgeOperation ackOperation = new AcknowledgeOperation();

		KafkaAcknowledger(String topic, int partition, long offset) {
			super(KafkaMessageBusBinding.this);
			this.ackOperation.topicPartition = new TopicPartition(topic, partition);
			// Kafka commits the next offset to read, so the ack for record 41 records 42.
			this.ackOperation.offset = new OffsetAndMetadata(offset + 1);
		}

		@Override
		protected final void doAck() {
			// Marked before queuing, so the walk in onAck sees this entry as acked.
			acked = true;
			try {
				poller.enqueueOperation(ackOperation);
			} catch (IllegalStateException ise) {
				if (tracer.debug)
					tracer.log("Ignoring acknowledgement failure for " + ackOperation + " (binding closed)", Level.DEBUG);
			}
		}

		@Override
		protected final void doReset() {

		}

		@Override
		public final String toString() {
			return tracePrefix + "::" + ackOperation;
		}
	}

	/**
	 * A single listener instance passed on every subscribe and unsubscribe.
	 */
	private final RebalanceListener rebalanceListener = new RebalanceListener();

	/**
	 * Affinity mask applied to the poller thread when it starts.
	 */
	private String consumerCpuAffinityMask;
	/**
	 * Its final value follows the consumer's enable.auto.commit after overrides. When true, no
	 * acknowledgers are created and Kafka commits offsets itself.
	 */
	private boolean autoAck;
	/**
	 * Milliseconds between commits: the poller's manual commit interval, or
	 * auto.commit.interval.ms when auto ack is on.
	 */
	private int ackFrequency;
	/**
	 * When true, every send flushes the producer before returning.
	 */
	private boolean flushOnSend;
	/**
	 * Set from topic_starts_with_channel, which defaults to true.
	 */
	private boolean topicStartsWithChannel;
	/**
	 * Set from enable_inbound_transport_headers, which defaults to false.
	 */
	private boolean enableInboundTransportHeaders;

	/**
	 * Sends whose producer completion has not arrived yet; access is guarded by synchronizing on
	 * the list.
	 */
	private UtlList sendContextList;
	private KafkaProducer<byte[], byte[]> producer;
	/**
	 * Used only on the poller once it has started, or on the calling thread before then and after
	 * it has ended.
	 */
	private KafkaConsumer<byte[], byte[]> consumer;
	private Poller poller;

	/**
	 * Constructor.
	 */
	protected KafkaMessageBusBinding(String userName, MessageBusDescriptor descriptor, IEventHandler eventHandler)
		throws SmaException {
		super(null, userName, descriptor, eventHandler);
	}

	/**
	 * Linked before producer.send is called, so a completion that arrives at once finds the
	 * context in the list to unlink.
	 */
	private final OutstandingSendContext createOutstandingSendContext(KafkaMessageChannel sender, MessageView view) {
		final OutstandingSendContext sendContext = new OutstandingSendContext();
		sendContext.sender = sender;
		sendContext.view = view;
		synchronized (sendContextList) {
			sendContextList.append(sendContext);
		}
		return sendContext;
	}

	/**
	 * Copies the metadata buffer into a new array sized to its length, which becomes the Kafka
	 * record key.
	 */
	private final byte[] serialize(MessageMetadata metadata) {
		final PktBuffer buffer = metadata.getBuffer();
		byte[] bytes = new byte[buffer.getLength()];
		buffer.getTo(0, bytes, 0, bytes.length);
		return bytes;
	}

	/**
	 * A deserialization SmaException is rethrown unchecked so the poller's catch-all reports it as
	 * an unmarshalling fault. A record with a null key also fails here, in ByteBuffer.wrap.
	 */
	private final MessageMetadata deserialize(byte[] bytes) {
		final MessageMetadata metadata = MessageMetadataFactory.getInstance().createMessageMetadata();
		try {
			metadata.deserialize(ByteBuffer.wrap(bytes));
			return metadata;
		} catch (SmaException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Blocks the caller up to 60 seconds while the poller applies the change. An SmaException from
	 * the operation is rethrown as is; a timeout, an interrupt or any other failure is wrapped in
	 * a new SmaException.
	 */
	final void subscribe(KafkaMessageChannel channel, String topic) throws SmaException {
		if (tracer.debug)
			tracer.log(tracePrefix + "Subscribing to topic '" + topic + "' [channel=" + channel.getName() + "]", Level.DEBUG);
		// Topics containing '*' or '>' are rejected with a permanent exception before anything is
		// queued.
		if (topic.indexOf('*') >= 0 || topic.indexOf('>') >= 0) {
			// not supported by Kafka
			throw new SmaPermanentException("Invalid subscription '" + topic + " ... "
				+ "Kafka does not support wildcard subscriptions ... an explicit channel filter is required for "
				+ "channel '" + channel.getName() + "'.");
		}
		final SubscribeOperation subscribe = new SubscribeOperation(channel, topic);
		try {
			poller.enqueueOperation(subscribe);
			subscribe.get(60, TimeUnit.SECONDS);
		} catch (ExecutionException e) {
			if (e.getCause() instanceof SmaException) {
				throw (SmaException) e.getCause();
			} else {
				throw new SmaException(tracePrefix + "Error subscribing to topic '" + topic + "' on channel '"
					+ channel.getName() + "' [" + e.getMessage() + "]", e);
			}
		} catch (Throwable t) {
			throw new SmaException(tracePrefix + "Error subscribing to topic '" + topic + "' on channel '"
				+ channel.getName() + "' [" + t.getMessage() + "]", t);
		}
	}

	/**
	 * Works like subscribe, with the same wildcard check and 60 second wait, but runs
	 * UnsubscribeOperation.
	 */
	final void unsubscribe(KafkaMessageChannel channel, String topic) throws SmaException {
		if (tracer.debug)
			tracer.log(tracePrefix + "Unsubscribing from topic '" + topic + "' [channel=" + channel.getName() + "]", Level.DEBUG);
		if (topic.indexOf('*') >= 0 || topic.indexOf('>') >= 0) {
			// not supported by Kafka
			throw new SmaPermanentException("Invalid subscription '" + topic + " ... "
				+ "Kafka does not support wildcard subscriptionss ... an explicit channel filter is required for "
				+ "channel '" + channel.getName() + "'.");
		}
		final UnsubscribeOperation unsubscribe = new UnsubscribeOperation(channel, topic);
		try {
			poller.enqueueOperation(unsubscribe);
			unsubscribe.get(60, TimeUnit.SECONDS);
		} catch (ExecutionException e) {
			if (e.getCause() instanceof SmaException) {
				throw (SmaException) e.getCause();
			} else {
				throw new SmaException(tracePrefix + "Error unsubscribing from topic '" + topic + "' on channel '"
					+ channel.getName() + "' [" + e.getMessage() + "]", e);
			}
		} catch (Throwable t) {
			throw new SmaException(tracePrefix + "Error unsubscribing from topic '" + topic + "' on channel '"
				+ channel.getName() + "' [" + t.getMessage() + "]", t);
		}
	}

	/**
	 * Returns true when the message was flushed during this call, and false when it was left in
	 * the producer's batch. The flush context is updated to match.
	 */
	final boolean send(
		KafkaMessageChannel sender, MessageView view, MessageMetadata metadata,
		byte[] value, String topic, MessageChannel.Qos qos, FlushContext flushContext, int flags) throws SmaException {

		// Serialize metadata
		final byte[] key = serialize(metadata);

		// Create send context
		final OutstandingSendContext sendContext = createOutstandingSendContext(
			sender, qos == MessageChannel.Qos.Guaranteed ? view : null);

		// Send to kafka
		final long preWireTs = MessageLatencyManager.captureMsgLatencyStats ? UtlTime.now() : 0;
		if (tracer.debug) {
			tracer.log(tracePrefix + "Sending message [" + topic + ", " + key.length + ", " + value.length + ", " + qos + "]...", Level.DEBUG);
		}
		// Send is asynchronous. The callback later unlinks the context, and only Guaranteed sends
		// carry a view, so only they reach onAckNack.
		producer.send(new ProducerRecord<byte[], byte[]>(topic, key, value), new ProducerCallback(sendContext));

		// Perform explicit flush if necessary (flag bit 1 requests a flush)
		boolean retval;
		// Example: flags 3 has bit 1 set and flushes; flags 2 flushes only if flush_on_send is
		// configured.
		if (flushOnSend || (flags & 1) == 1) {
			doFlush(flushContext);
			retval = true;
		} else {
			// Records the context as not yet complete, or syncComplete false in async mode.
			retval = populateFlushContext(flushContext, false);
		}

		// Update Stats
		if (MessageLatencyManager.captureMsgLatencyStats && view != null) {
			// The post-wire time is taken after the send and any flush, so with flushing it
			// includes the flush.
			view.setPostWireSendTs(UtlTime.now());
			view.setPreWireTs(preWireTs);
			if (latencyManager != null)
				latencyManager.update(view, MessageLatencyManager.MessagingDirection.Outbound);
		}
		return retval;
	}

	/**
	 * Marks any flush context finished without touching the producer; a null context just yields
	 * true.
	 */
	final boolean markAsComplete(FlushContext flushContext) {
		if (flushContext != null) {
			switch (flushContext.flushMode) {
				case SYNC_BLOCKING:
					SynchronousBlockingFlushContext syncBlockingFlushContext = (SynchronousBlockingFlushContext) flushContext;
					syncBlockingFlushContext.complete = true;
				break;
				case SYNC_NON_BLOCKING:
					SynchronousNonBlockingFlushContext syncNonBlockingFlushContext = (SynchronousNonBlockingFlushContext) flushContext;
					syncNonBlockingFlushContext.complete = true;
				break;
				case ASYNC:
					AsynchronousFlushContext asyncFlushContext = (AsynchronousFlushContext) flushContext;
					asyncFlushContext.inProgress = false;
					asyncFlushContext.syncComplete = true;
					asyncFlushContext.status = null;
				break;
				default:
					throw new IllegalStateException("unsupported flush mode '" + flushContext.flushMode + "'");
			}
		}
		return true;
	}

	/**
	 * Writes the flushed flag into the completion field the mode uses and returns it. An async
	 * context also has its in-progress flag and status cleared.
	 */
	final boolean populateFlushContext(FlushContext flushContext, boolean flushed) {
		if (flushContext != null) {
			switch (flushContext.flushMode) {
			case SYNC_BLOCKING:
				SynchronousBlockingFlushContext syncBlockingFlushContext = (SynchronousBlockingFlushContext) flushContext;
				syncBlockingFlushContext.complete = flushed;
				break;
			case SYNC_NON_BLOCKING:
				SynchronousNonBlockingFlushContext syncNonBlockingFlushContext = (SynchronousNonBlockingFlushContext) flushContext;
				syncNonBlockingFlushContext.complete = flushed;
				break;
			case ASYNC:
				AsynchronousFlushContext asyncFlushContext = (AsynchronousFlushContext) flushContext;
				asyncFlushContext.inProgress = false;
				asyncFlushContext.syncComplete = flushed;
				asyncFlushContext.status = null;
				break;
			default:
				throw new IllegalStateException("unsupported flush mode '" + flushContext.flushMode + "'");
			}
		}
		return flushed;
	}

	/**
	 * @return Whether topics are the channel name followed by the key (topic_starts_with_channel, true by default).
	 */
	final boolean topicStartsWithChannel() {
		return topicStartsWithChannel;
	}

	final void onChannelClose(KafkaMessageChannel channel) {
	}

    @Override
	protected final void doOpen() throws SmaException {
		// Created first because send registers contexts on it.
		sendContextList = UtlList.create();

		// Get configs
		Properties providerConfig = descriptor.getProviderConfig();
		// Defaults: manual acks, commit interval 0, affinity mask "0", no flush on send, topics
		// start with the channel, and no inbound headers.
		autoAck = UtlProps.getValue(providerConfig, "auto_ack", false);
		ackFrequency = UtlProps.getValue(providerConfig, "ack_frequency", 0);
		consumerCpuAffinityMask = UtlProps.getValue(providerConfig, "consumer_cpu_affinity_mask", "0");
		flushOnSend = UtlProps.getValue(providerConfig, "flush_on_send", false);
		topicStartsWithChannel = UtlProps.getValue(providerConfig, "topic_starts_with_channel", true);
		enableInboundTransportHeaders = UtlProps.getValue(providerConfig, "enable_inbound_transport_headers", false);

		Properties providedProducerProps = new Properties();
		Properties providedConsumerProps = new Properties();
		for (Entry<Object, Object> prop : providerConfig.entrySet()) {
			// Every underscore becomes a dot. So producer_linger_ms reaches the producer as
			// linger.ms, and consumer_max_poll_records reaches the consumer as max.poll.records;
			// other keys are not passed through.
			String propName = String.valueOf(prop.getKey()).replace('_', '.');
			if (propName.startsWith("producer.")) {
				providedProducerProps.put(propName.substring("producer.".length()),
					prop.getValue());
			} else if (propName.startsWith("consumer.")) {
				providedConsumerProps.put(propName.substring("consumer.".length()),
					prop.getValue());
			}
		}

		// Set sensible defaults and apply provided configs
		Properties producerProps = new Properties();
		producerProps.put("bootstrap.servers",
			UtlProps.getValue(providerConfig, "Address", "localhost:9092"));
		producerProps.put("acks", "all");
		producerProps.put("retries", "0");
		// Batch size is 1 when the runtime optimizes for latency, and 16384 otherwise.
		producerProps.put("batch.size", String.valueOf(XRuntime.optimizeForLatency() ? 1 : 16384));
		producerProps.put("linger.ms", "1");
		producerProps.put("buffer.memory", "33554432");
		// Applied last, so provided settings override these defaults.
		producerProps.putAll(providedProducerProps);

		// Print the producer configuration
		tracer.log(this.tracePrefix + "Producer configuration...", Level.CONFIG);
		Enumeration<?> enumeration = producerProps.propertyNames();
		while (enumeration.hasMoreElements()) {
			final String key = (String) enumeration.nextElement();
			final String val = producerProps.getProperty(key);
			// Keys containing "password" in any case have their values masked in the trace.
			if (key.toLowerCase().contains("password")) {
				tracer.log(this.tracePrefix + "..." + key + "=<sanitized>", Level.CONFIG);
			} else {
				tracer.log(this.tracePrefix + "..." + key + "=" + val, Level.CONFIG);
			}
		}

		// Finally create producer
		producer = new KafkaProducer<byte[], byte[]>(
			producerProps, new ByteArraySerializer(), new ByteArraySerializer());

		Properties consumerProps = new Properties();
		consumerProps.put("bootstrap.servers",
			UtlProps.getValue(providerConfig, "Address", "localhost:9092"));
		// Bindings with the same name and user name join one consumer group and share the topic's
		// partitions.
		consumerProps.put("group.id", "X-SMA-" + getName() + "-" + getUserName());
		consumerProps.put("auto.offset.reset", "latest");
		if (autoAck) {
			consumerProps.put("enable.auto.commit", "true");
			// In auto ack mode, Kafka's commit interval is ackFrequency.
			consumerProps.put("auto.commit.interval.ms", String.valueOf(ackFrequency));
		} else {
			consumerProps.put("enable.auto.commit", "false");
		}
		consumerProps.putAll(providedConsumerProps);

		// Print the consumer configuration
		tracer.log(this.tracePrefix + "Consumer configuration...", Level.CONFIG);
		enumeration = consumerProps.propertyNames();
		while (enumeration.hasMoreElements()) {
			final String key = (String) enumeration.nextElement();
			final String val = consumerProps.getProperty(key);
			if (key.toLowerCase().contains("password")) {
				tracer.log(this.tracePrefix + "..." + key + "=<sanitized>", Level.CONFIG);
			} else {
				tracer.log(this.tracePrefix + "..." + key + "=" + val, Level.CONFIG);
			}
		}

		// Finally create consumer
		autoAck = UtlProps.getValue(consumerProps, "enable.auto.commit", false);
		consumer = new KafkaConsumer<byte[], byte[]>(
			consumerProps, new ByteArrayDeserializer(), new ByteArrayDeserializer());

		// Create poller
		poller = new Poller();
	}

	@Override
	protected final MessageChannel doGetMessageChannel(MessageChannelDescriptor descriptor) throws SmaException {
		if (tracer.debug)
			tracer.log(tracePrefix + "Creating new channel '" + descriptor.getName() + "'.", Level.DEBUG);
		return new KafkaMessageChannel(descriptor, this);
	}

    @Override
	protected final void doStart() throws SmaException {

		// Start poller if we have any subs
		if (consumer.subscription().size() > 0) {
			// This is the only place the poller is started. With no subscription at this point it
			// never runs, and later consumer operations execute on the calling thread.
			poller.start();
			if (tracer.debug)
				tracer.log(tracePrefix + "Poller started successfully.", Level.DEBUG);
		} else {
			if (tracer.debug)
				tracer.log(tracePrefix + "Not starting poller [no subscriptions].", Level.DEBUG);
		}
	}

	@Override
	protected void doFlush(FlushContext flushContext) throws SmaException {
		// Blocks until every buffered record has completed, then marks the context as flushed.
		producer.flush();
		populateFlushContext(flushContext, true);
	}

    @Override
	protected final boolean doCanFail() {
		return true;
	}

    @Override
	protected final boolean doAcksRequireFlush() {
		return false;
	}

    @Override
    protected final void doClose() {
		// Close producer
		if (producer != null) {
			// The producer closes first; its close waits for outstanding sends, so their
			// completions still run.
			producer.close();
			producer = null;
		}

		// Stop poller and close consumer
		if (poller != null) {
			// Shutdown lets the poller finish its pass, drain queued acks and commit offsets
			// before join returns. A join on a thread that never started returns at once.
			poller.shutdown();
			while (true) {
				try {
					poller.join();
					break;
				} catch (InterruptedException e) {
					// Interrupts do not abort the wait, which keeps consumer.close below after the
					// poller has ended.
					continue;
				}
			}
			poller = null;
		}
		if (consumer != null) {
			// Closed only once the poller is gone, since a KafkaConsumer must not be used by two
			// threads at once.
			consumer.close();
			consumer = null;
		}

    }

    @Override
	public final void getStats(StringBuilder buffer) {
		// Each field is read once into a local, so a concurrent doClose that nulls it cannot split
		// the null check from the use.
		final KafkaProducer<byte[], byte[]> producer = this.producer;
		if (producer != null) {
			buffer.append("Producer {\n");
			for (final Iterator<? extends Metric> iterator = producer.metrics().values().iterator(); iterator.hasNext();) {
				final Metric metric = iterator.next();
				// One line per metric, giving its name and current value.
				buffer.append("...").append(metric.metricName().name()).append("=").append(metric.metricValue()).append("\n");
			}
			buffer.append("}\n");
		}
		final KafkaConsumer<byte[], byte[]> consumer = this.consumer;
		if (consumer != null) {
			buffer.append("Consumer {\n");
			for (final Iterator<? extends Metric> iterator = consumer.metrics().values().iterator(); iterator.hasNext();) {
				final Metric metric = iterator.next();
				buffer.append("...").append(metric.metricName().name()).append("=").append(metric.metricValue()).append("\n");
			}
			buffer.append("}");
		}
	}
}
