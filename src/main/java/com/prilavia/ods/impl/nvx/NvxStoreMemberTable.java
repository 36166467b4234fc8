/*
 * Keeps the store's members keyed by their discovery entity, wrapping a UtlLinkedHashMap whose
 * put, get and remove results pass straight through. close first closes each member through the
 * fast entry iterator and then clears the map, so each member is closed before it becomes
 * unreachable.
 */
package com.prilavia.ods.impl.nvx;

import com.prilavia.discovery.IDiscoveryEntity;
import com.prilavia.ods.OdsObject;
import com.prilavia.util.UtlLinkedHashMap;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;

final class NvxStoreMemberTable extends OdsObject {

    private final UtlLinkedHashMap<IDiscoveryEntity, NvxStoreMember> members = new UtlLinkedHashMap<IDiscoveryEntity, NvxStoreMember>();

    NvxStoreMemberTable() {
        super(null);
    }

    final NvxStoreMember put(IDiscoveryEntity peerId, NvxStoreMember member) {
        return members.put(peerId, member);
    }

    final NvxStoreMember get(IDiscoveryEntity peerId) {
        return members.get(peerId);
    }

    final NvxStoreMember remove(IDiscoveryEntity peerId) {
        return members.remove(peerId);
    }

    final int size() {
        return members.size();
    }

    final Iterator<NvxStoreMember> iterator() {
        return members.values().iterator();
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    final ListIterator<Map.Entry<IDiscoveryEntity, NvxStoreMember>> fastEntryIterator() {
        return (ListIterator<Map.Entry<IDiscoveryEntity, NvxStoreMember>>) (ListIterator) members.fastIterator()
                .toFirst();
    }

    final void close() {
        ListIterator<Map.Entry<IDiscoveryEntity, NvxStoreMember>> itr = fastEntryIterator();
        while (itr.hasNext()) {
            Map.Entry<IDiscoveryEntity, NvxStoreMember> e = itr.next();
            e.getValue().close();
        }
        members.clear();
    }
}
