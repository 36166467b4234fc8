/*
 * Defines the outbound queue contract, whose packets are handed out in slices. A Slice is a list
 * of packet elements that keeps a running count and byte total of what deque has removed since the
 * last flip.
 */
package com.prilavia.router.link;

import com.prilavia.pkt.PktPacket;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlListElement;

public interface IRtrLnkEndpointOutboundQueue
{
	static class SliceElement extends UtlListElement
	{
		final PktPacket packet;

		public SliceElement(PktPacket packet) {
			this.packet = packet;
		}
	}

	public static class Slice extends UtlList
    {
        private int countReduction;
        private long sizeReduction;

        /**
         * The result reports whether the element was appended; when previous() returns this same
         * element, the list is unchanged and the result is false.
         */
        public boolean enque(SliceElement element) {
            if(previous() == element) {
                return false;
            } else {
                append(element);
                return true;
            }
        }

        /**
         * Zeroes both reduction counters and returns the same list, so counting restarts from this
         * point.
         */
        public Slice flip() {
            countReduction = 0;
            sizeReduction = 0;
            return this;
        }
        
        /**
         * An empty slice returns null and leaves the counters alone. An element with a null packet
         * still adds one to countReduction but nothing to sizeReduction. For example, dequeuing
         * packets of 100 and 40 serialized bytes after flip leaves countReduction at 2 and
         * sizeReduction at 140.
         */
        public PktPacket deque() {
            SliceElement element = (SliceElement)first();
            if(element != null) {
                element.unlink();
                countReduction++;
                if(element.packet != null) {
                    sizeReduction += element.packet.getSerializedLength();
                }
                return element.packet;
            }
            return null;
        }

        public int getCountReduction() {
            return countReduction;
        }

        public long getSizeReduction() {
            return sizeReduction;
        }

        public final String toString() {
            return "[" + super.toString()
                + "  count="+count()
                + " countReduction="+countReduction
                + " sizeReduction="+sizeReduction
                + "]";
        }
    }

	void enque(PktPacket packet);
	Slice slice();
	void join(Slice slice);
	int count();
	long size();
}
