/*
 * Holds a variable-length body with one topic string: a two-byte length at offset 0, then that
 * many UTF-8 bytes at offset 2. setTopic encodes and caches the string and writes both fields into
 * the inherited buffer. getTopic decodes from the cache, or copies the bytes out of the buffer on
 * first use. After deserialization only the length is read, which is enough for
 * doGetSerializedLength.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyVariable;

import java.util.Properties;

public class PktBodyLeaveRequest extends PktBodyVariable {
        /**
         * These offsets hold their Java default of 0 until updateFieldOffsets sets the topic bytes
         * to start at 2.
         */
        private int TOPICLEN_POS;
        private int TOPIC_POS;
        
        private short topicLen;
        private byte[] topic;
        private short groupLen;
        private byte[] group;
        

        private PktBodyLeaveRequest(Properties props, boolean direct) {
            super(665, direct);  
        }

        public static PktBody create(Properties props) {
            return new PktBodyLeaveRequest(props, false);
        }

        public static PktBody create() {
            return PktBodyLeaveRequest.create(null);
        }

        private final void updateFieldOffsets() {
            TOPICLEN_POS = 0;
            TOPIC_POS = TOPICLEN_POS+2;
            
        }

        private final void initTopicFromBuffer(boolean onlyOffset) {
            // Nothing is read while bytes are already cached. With onlyOffset true only topicLen
            // is filled in for sizing; with false the bytes are also copied, and a zero length
            // leaves topic null.
            if(this.topic == null) {
                topicLen = buffer.getShort(TOPICLEN_POS);
                // A negative stored length is rejected with IllegalStateException before any array
                // is allocated.
                if(topicLen < 0) {
                    throw new IllegalStateException("invalid topic length: " + topicLen);
                }
                if(!onlyOffset) {
                    if(topicLen == 0) {
                        topic = null;
                    } else {
                        topic = new byte[topicLen];
                        buffer.getTo(TOPIC_POS, topic, 0, topicLen);
                    }
                }
            }
        }

    

        @Override
        final public void initialize() {
            updateFieldOffsets();
        }

        @Override
        final public int doGetSerializedLength() {
            // Two bytes of length prefix plus the topic bytes, e.g. "news" gives 2 + 4 = 6.
            return 2 + topicLen;

        }

        @Override
        final public void postDeserialize(int len) {
            // Only the length is needed to size the body; the bytes are copied lazily on the first
            // getTopic call.
            initTopicFromBuffer(true);
        }

        //
        // user accessors
        //

        final public void setTopic(String topic) {
            if(topic == null){
                this.topic = null;
                topicLen = 0;
            } else { 
                try {
                    this.topic = topic.getBytes("UTF-8");
                    // The cast keeps only the low 16 bits, so an encoded topic longer than 32767
                    // bytes would be stored with a wrong length.
                    topicLen = (short)this.topic.length;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            //update field offsets prior to writing values into buffer
            updateFieldOffsets();
            //write size values into buffer
            buffer.putShort(TOPICLEN_POS, topicLen);
            
            //write string values out
            if(this.topic != null) {
                buffer.putFrom(TOPIC_POS, this.topic, 	0, topicLen);
                
            }
        }

        final public String getTopic() {
            // A topic cached by setTopic or an earlier read skips the buffer, so the bytes are
            // copied from it at most once.
            if(this.topic == null) {
                initTopicFromBuffer(false);
            }
            if(topic == null) return null;
            try {
                return new String(topic, "UTF-8");	
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }


        @Override
        final public String toString() {
            return "<topic=" + getTopic() +">";
        }
    }
