/*
 * Holds a variable-length body carrying one topic string: a two-byte length at offset 0 followed
 * by that many UTF-8 bytes at offset 2. setTopic encodes the string, caches the bytes and writes
 * the length and bytes into the inherited buffer. getTopic returns the cached bytes as a string,
 * or tries the buffer when nothing is cached. postDeserialize reads the stored length so
 * doGetSerializedLength can report the size, and initialize sets the two offsets.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyVariable;

import java.util.Properties;

public class PktBodyJoinRequest extends PktBodyVariable {
        /**
         * Both offsets start at 0 and get their real values, 0 and 2, only when updateFieldOffsets
         * runs from initialize or setTopic.
         */
        private int TOPICLEN_POS;
        private int TOPIC_POS;
        
        private short topicLen;
        private byte[] topic;
        

        private PktBodyJoinRequest(Properties props, boolean direct) {
            super(663, direct);  
        }

        public static PktBody create(Properties props) {
            return new PktBodyJoinRequest(props, false);
        }

        public static PktBody create() {
            return PktBodyJoinRequest.create(null);
        }

        private final void updateFieldOffsets() {
            TOPICLEN_POS = 0;
            TOPIC_POS = TOPICLEN_POS+2;
            
        }

        private final void initTopicFromBuffer(boolean onlyOffset) {
            // The length is read only while no topic bytes are cached, so a value set through
            // setTopic is never replaced from the buffer.
            if(this.topic == null) {
                topicLen = buffer.getShort(TOPICLEN_POS);
                // A negative stored length cannot describe a real topic, so it is rejected with
                // IllegalStateException instead of sizing an array.
                if(topicLen < 0) {
                    throw new IllegalStateException("invalid topic length: " + topicLen);
                }
                if(onlyOffset) {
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
            // Two bytes of length prefix plus the topic bytes; an empty or null topic gives 2 and
            // a 4-byte topic gives 6.
            return 2 + topicLen;

        }

        @Override
        final public void postDeserialize(int len) {
            initTopicFromBuffer(true);
        }

        //
        // user accessors
        //

        final public void setTopic(String topic) {
            // A null topic is written as length 0 with no bytes after it.
            if(topic == null){
                this.topic = null;
                topicLen = 0;
            } else { 
                try {
                    this.topic = topic.getBytes("UTF-8");
                    // The cast keeps only the low 16 bits, so the encoded topic must fit in 32767
                    // bytes to be read back with a valid length.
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
