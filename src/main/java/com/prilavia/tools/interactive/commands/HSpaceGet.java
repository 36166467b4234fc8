/*
 * Implements the get command, which reads text objects from a space: run parses five arguments,
 * and processHSpaceGet resolves the semantic name to HSpaceClient.GetSemantic. It then builds a
 * flag word from remove and keyonly, calls get, and prints the key and text of each returned
 * packet. Any exception, including a malformed result item, ends in a single Failure line.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.hspace.client.HSpaceClient;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheaderHSpace;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlListElement;

final public class HSpaceGet extends Command {

    private final HSpaceClient client;

    public HSpaceGet(HSpaceClient client) {
        this.client = client;
    }

    private void processHSpaceGet(String key, String semanticStr, int timeout, boolean remove, boolean keyonly) {
        System.out.printf("Getting from the space using key='%s' and semantic='%s' (timeout=%d remove=%b keyonly=%b)...%n", key,
                semanticStr, timeout, remove, keyonly);
        try {
            HSpaceClient.GetSemantic semantic;
            try {
                // Upper-casing lets "async" select ASYNC. An unknown name is rethrown as an
                // Exception with a readable message.
                semantic = HSpaceClient.GetSemantic.valueOf(semanticStr.toUpperCase());
            } catch (IllegalArgumentException ex) {
                throw new Exception("invalid semantic '" + semanticStr + "'");
            }

            int flags = 0;
            if (remove) {
                // remove sets bit 1 and keyonly sets bit 4, so setting both gives flags 5.
                flags |= 1;
            }
            if (keyonly) {
                flags |= 4;
            }

            UtlList list = client.get(key, null, semantic, timeout, flags);
            // A null result means no match (or an async get, whose matches come as events), not an error.
            if (list != null) {
                System.out.printf("Success (count=%d).%n", list.count());
                // The walk starts at the list object itself and calls next() before reading, so
                // the list object is never treated as an item.
                UtlListElement element = list;
                while ((element = element.next()) != null) {
                    PktPacket pkt = (PktPacket)element;
                    try {
                        // Each item's key comes from its HSPACE subheader. A packet without one
                        // throws to the outer catch, so later items are not printed.
                        PktSubheaderHSpace subheader = pkt.getHeader().getHSpaceSubheader();
                        if (subheader != null) {
                            String itemKey = subheader.getKey();
                            // A keyonly reply is an EMPTY packet: the key alone is printed.
                            if (keyonly) {
                                System.out.printf("  %s%n", itemKey);
                                continue;
                            }
                            // With keyonly off, the body must be PktBodyText. Otherwise the
                            // ClassCastException is turned into an Exception that names the body's
                            // type.
                            String text = ((PktBodyText) pkt.getBody()).getText();
                            System.out.printf("  %s=%s%n", itemKey , text);
                        } else {
                            throw new Exception("Invalid object format [no HSPACE subheader]");
                        }
                    } catch (ClassCastException ex) {
                        throw new Exception(
                                "Invalid packet type returned [" + pkt.getBody().getType() + "]");
                    }
                }
            } else if (semantic == HSpaceClient.GetSemantic.ASYNC) {
                // An async get returns nothing: its matches come as events.
                System.out.printf("Success.%n");
            } else {
                System.out.printf("No match(es).%n");
            }
        } catch (Exception ex) {
            System.out.printf("Failure [%s].%n", ex.toString());
        }
    }

    @Override
    final public void run(String[] args) {
        // Needs exactly five arguments. The two booleans are true only for "true" in any case, and
        // a non-numeric timeout throws from run.
        if (args.length != 5) {
            System.out.printf("Syntax error: get <key> <semantic> <timeout> <remove?> <keyonly?>%n");
            return;
        }

        processHSpaceGet(args[0], args[1], Integer.parseInt(args[2]), Boolean.parseBoolean(args[3]), Boolean.parseBoolean(args[4]));
    }

    @Override
    final public void help() {
        System.out.printf("get <key> <semantic> <timeout> <remove> <keyonly>%n");
        System.out.printf("  Get an object (text) from a space.%n");
    }

    @Override
    final public String[] keywords() {
        return new String[] { "get" };
    }

}
