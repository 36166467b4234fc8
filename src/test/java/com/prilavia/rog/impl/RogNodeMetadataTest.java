/*
 * Serializes a node's metadata with a parent id set, then clears the id, and checks that the
 * serialized buffer still decodes to the old id while the node itself holds none.
 */
package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.prilavia.adm.test.unit.proto.Factory;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.rog.IRogNode;

import org.junit.Assert;
import org.junit.Test;

/**
 * A store's detached log writer writes an entry's serialized metadata after the commit has
 * returned, so the metadata a node hands out must not follow later changes of the node: a map
 * entry removed in the next transaction loses its parent id, and the log would otherwise recover
 * the entry's put without a parent.
 */
public class RogNodeMetadataTest {

    @Test
    public void testSerializedMetadataKeepsParentIdAfterChange() {
        final IRogNode node = Factory.createChild1();
        final UUID parentId = new UUID();
        node.setParentId(parentId);
        // The metadata is taken while the parent id is set.
        final PktBuffer serialized = node.serializeMetadata();

        node.setParentId(null);

        // Decoding the buffer taken before the change still gives the old parent id, so the buffer
        // did not follow the node.
        Assert.assertEquals(parentId, RogDirectMetadata.createFrom(serialized).getParentId());
        Assert.assertNull(node.getParentId());
    }
}
