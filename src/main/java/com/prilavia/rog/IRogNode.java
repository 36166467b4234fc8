package com.prilavia.rog;

import com.eaio.uuid.UUID;
import com.google.protobuf.Message;
import com.prilavia.ods.IStoreObject;
import com.prilavia.sma.MapMessageView;

/**
 * The base rog node interface used by all ROG model elements
 *
 */
@SuppressWarnings("deprecation")
public interface IRogNode extends IStoreObject, MapMessageView, IRogMetadata, IRogValidatable {
	
	/**
	 * Callback for pooling events, installed on a node through setPoolingListener. Each call
	 * receives the node concerned, so one listener can serve many nodes.
	 */
	public interface PoolingListener {
		/**
		 * Receives the node being disposed. Per dispose(), a poolable node only clears its state
		 * and returns to the pool rather than being fully released.
		 */
		public void onDispose( IRogNode node );
		/**
		 * Counterpart of onDispose for the same node.
		 */
		public void onUndispose( IRogNode node );
	}

	/**
	 * Obtains the type id of this node. Derived classes will always return their class based type id.
	 * 
	 * @return the node type id
	 */
	public short getType( );
	
	/**
	 * Obtains the parent container of this node. All nodes have parents except for root nodes in a graph.
	 * 
	 * @return the parent node container
	 */
	public IRogContainerNode getParent( );
	
	/** 
	 * Sets the id of this node's parent container
	 * 
	 * @param parentId the uuid of the parent container
	 */
	public void setParentId( UUID parentId );
	
	/**
	 * Sets a user attachment
	 * 
	 * @param attachment the user attachment
	 */
	public void setAttachment( Object attachment );
	
	/**
	 * Retrieves the user attachment
	 * 
	 * @return the user attachment
	 */
	public Object getAttachment( );
	
	/**
	 * Sets a pooling listener
	 * 
	 * @param listener the pooling listener
	 */
	public void setPoolingListener( PoolingListener listener );
	
	/**
	 * Retrieves the pooling listener
	 * 
	 * @return the pooling listener
	 */
	public PoolingListener getPoolingListener( );
	
	/**
	 * Sets node read only
	 */
	public void setAsReadOnly( );
	
	/**
	 * Obtains whether the node is read only
	 */
	public boolean getIsReadOnly( );
	
	/**
	 * Marks the node as priority, meaning that it should be processed
	 * and sent first when committing changes.
	 */
	public void setAsPriority( );
	
	/**
	 * Obtains if the node is marked as priority
	 * 
	 * @return true if the node is a priority node
	 */
	public boolean getIsPriority( );
	
	/**
	 * Marks the state of inbound transactional messages in a chain of messages
	 * being received within a transaction
	 */
	public void setInMsgsInTransaction( boolean inMsgsInTransaction );
	
	/**
	 * Marks the state of outbound transactional messages in a chain of messages
	 * being sent within a transaction
	 */
	public void setOutMsgsInTransaction( boolean outMsgsInTransaction );
	/**
	 * Sets the sequence number of the in transaction the root object belongs to
	 */
	public IRogNode setTransactionInSequenceNumber( int sequenceNumber );
	
	/**
	 * Sets the sequence number of the out transaction the root object belongs to
	 */
	public IRogNode setTransactionOutSequenceNumber( int sequenceNumber );
	
	/**
	 * Represeting whether the node is a message node
	 * 
	 * @param isMessage true if the node is a message, false otherwise
	 */
	public void setAsMessage( boolean isMessage );

	/**
	 * Represeting whether the node is an inbound message node
	 * 
	 * @param isInbound true if the node is an inbound message
	 */
	public void setAsInboundMessage( boolean isInbound );

	/**
	 * Represeting whether the node is an outbound message node
	 * 
	 * @param isOutbound true if the node is an outbound message
	 */
	public void setAsOutboundMessage( boolean isOutbound );
	
	/**
	 * Represeting whether the node is a replayed message node
	 * 
	 * @param isReplayed true if the node is a replayed message
	 */
	public void setAsReplayedMessage( boolean isReplayed );
	
	/**
	 * Represeting whether the node is the last node in a transaction
	 * 
	 * @param isLastTransaction true if the node is the last in a transaction, false otherwise
	 */
	public void setAsLastTransaction( boolean isLastTransaction );
	
	/**
	 * Represeting whether the node which which this node is a part of is internally produced
	 * 
	 * @param isInternal true if this is an internal node, false otherwise
	 */
	public void setAsInternal( boolean isInternal );
	
	/**
	 * Generates a protobuf message which represents this node and all it's child elements
	 * 
	 * @return the protobuf message
	 */
	public Message serializeToProtobuf( );
	
	/**
	 * Creates ROG objects from a protobuf message
	 * 
	 * @param message - The message to deserialize
	 * @return the node model created by this method or an assocated pool
	 */
	public IRogNode deserializeFromProtobuf( Message message );
	
	/**
	 * Disposed this node except for it's fields.
	 * <p>
	 * If the node can be pooled, it will not do a full dispose but rather only
	 * clear state and return to the pool.
	 */
	public int dispose( );
	
	/**
	 * Convenience method which uses the currently bound ROG
	 * dumper to dump a string containing the current state of this node
	 * and it's children along with delta changes (if applicable) on the node (recursively).
	 * 
	 * @param buffer the buffer on which to append the string
	 * @param indent the indent to use or null
	 * @param prefix a string with which each line will be prefixed or null
	 */
	@SuppressWarnings("deprecation")
	public void dump( StringBuilder buffer, String indent, String prefix );
	
	/**
	 * Overrides the {@link IRogMetadata#metadataToJsonString()} with a version for
	 * tools to leverage.
	 * <p>
	 * This method is only required for the ROG JSON code generator and should not be used by user
	 * code or applications. Calling this method from user code is considered advanced and not recommended
	 * as it may change in future releases.
	 * 
	 * @return A JSON string representing the node's metadata
	 */
	public String metadataToJsonString( );
	
	/**
	 * Retrieves the ROG metadata which contains static information about the node.
	 * <p>
	 * This method is only required for the ROG JSON code generator and should not be used by user
	 * code or applications. Calling this method from user code is considered advanced and not recommended
	 * as it may change in future releases.
	 * 
	 * @return the metadata object
	 */
	public IRogMetadata getMetadata( );
}
