/*
 * Implements a store binding that does not persist anything and is only used to rebuild and print
 * a store from a recovery log. open replays the log of a RogLogReader, which setReader must supply
 * first, through a read callback. The commit and member-init hooks accept everything without doing
 * work. dump then writes the inherited objects map as a JSON-style listing. The create factory
 * builds such a binding for any member name it is given.
 */
package com.prilavia.rog.log;

import com.eaio.uuid.UUID;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreCommitQueue;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.IStoreMember;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreProvider;
import com.prilavia.ods.IStoreReader;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.impl.StoreBindingBase;
import com.prilavia.ods.impl.StoreCommitCompletionStatus;
import com.prilavia.ods.impl.StoreCommitQueue;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.rog.IRogMetadata;
import com.prilavia.rog.IRogNode;
import com.prilavia.stats.IStats;
import com.prilavia.util.UtlProps;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Properties;

public final class RogStore extends StoreBindingBase {

    private RogLogReader reader;

    private RogStore(String memberName, StoreDescriptor descriptor, IStoreEventHandler handler) throws OdsException {
        super(null, memberName, descriptor, handler, 2);
    }

    /**
     * Creates a log tool store provider.
     * @param name The provider name
     * @param props The properties for the store provider
     * @return The log tool store provider
     * @throws OdsException
     */
    public final static IStoreProvider create(String name, Properties props) throws OdsException {
        // The provider ignores the name, the properties and the flags; every binding it creates is
        // a new RogStore for the given member and descriptor.
        return new IStoreProvider() {

            @Override
            public String getName() {
                return "logtool";
            }

            @Override
            public IStoreBinding createStoreBinding(
                String memberName,
                StoreDescriptor descriptor,
                IStoreEventHandler eventHandler,
                int flags
            ) throws OdsException {
                return new RogStore(memberName, descriptor, eventHandler);
            }

        };
    }

    IStoreReader.ReadCallback getReadCallback() {
        return new PersisterReadCallbackHandler();
    }

    /**
     * No stats object and no member are exposed, so callers of the base class get null from both.
     */
    @Override
    protected IStats doGetStats() {
        return null;
    }

    @Override
    protected final IStoreMember doGetMember() {
        return null;
    }

    @Override
    protected final void doOpen() throws OdsException {
        // setReader must be called before open; otherwise opening fails with
        // IllegalStateException. Any read failure is rewrapped as an OdsException that keeps the
        // original cause.
        if (reader != null) {
            try {
                reader.log().read(getReadCallback());
            } catch (Exception e) {
                OdsException odse = new OdsException("Error reading recovery log");
                odse.initCause(e);
                throw odse;
            }
        } else {
            throw new IllegalStateException("Not RogLogReader set for LogTool store");
        }
    }

    @Override
    protected final boolean doMemberInitStart(IStoreMember member, PktBuffer persisterMetadata) {
        return true;
    }

    @Override
    protected final boolean doMemberInit(IStoreMember member, IStoreCommitQueue.IEntry entry, boolean endOfCommit) {
        return true;
    }

    @Override
    protected final void doMemberInitComplete(IStoreMember member, long txn) {
    }

    /**
     * Commits are reported as successful without writing anything.
     */
    @Override
    protected final boolean doCommit(StoreCommitQueue commitQueue, StoreCommitCompletionStatus completionStatus) {
        return true;
    }

    @Override
    protected final void doFail(Exception e) {
        onFail(e);
    }

    @Override
    protected final void doClose(int closeCode) {
        onClose();
    }

    public final void setReader(RogLogReader reader) {
        this.reader = reader;
    }

    /**
     * Writes a header with the object count, then each object as a quoted id key followed by its
     * JSON body. A comma and newline separate consecutive objects, so two objects give the header,
     * "{", the first object, ",", the second object, "}".
     */
    public final void dump(
        BufferedWriter bw,
        boolean dumpMetadata,
        boolean dumpObject,
        boolean filterUnsetFields,
        RogLogUtil.JsonPrettyPrintStyle style
    ) throws IOException {
        // The nv.indent.json runtime property, false by default, only adds a line break between
        // each key and its JSON body.
        boolean indent = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);
        // Store Header
        bw.newLine();

        // Start the store output.
        bw.append("[STORE DUMP size=").append(Integer.toString(objects.size())).append("]");
        bw.newLine();
        bw.append("{");
        bw.newLine();

        // write store's contents.
        boolean first = true;
        for (UUID id : objects.keySet()) {
            IStoreObject object = get(id);
            IRogMetadata metadata = null;
            // Metadata is only available for objects that are IRogNode; for any other object, null
            // metadata is passed to the JSON writer.
            if (object != null && object instanceof IRogNode) {
                metadata = ((IRogNode) object).getMetadata();
            }

            if (first) {
                first = false;
            } else {
                bw.append(",");
                bw.newLine();
            }

            bw.append("\"").append(object.getId().toString()).append("\": ");
            if (indent) {
                bw.newLine();
            }

            RogLogUtil.dumpObjectAsJson(metadata, object, dumpMetadata, dumpObject, filterUnsetFields, style, bw);
        }

        // end store output.
        bw.newLine();
        bw.append("}");
        bw.newLine();
    }
}
