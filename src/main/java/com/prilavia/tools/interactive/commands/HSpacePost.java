/*
 * Implements the post command, which places a watch on a space: run takes five arguments, and
 * processHSpacePost resolves the semantic to HSpaceClient.PostSemantic. It folds the
 * ampersand-separated trigger list into a byte mask and noInitial and keyonly into a flag word.
 * All of them are then passed to post.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.hspace.client.HSpaceClient;

import java.util.StringTokenizer;

/**
 * HSpace client post command.
 *
 */
final public class HSpacePost extends Command {

    private final HSpaceClient client;

    public HSpacePost(HSpaceClient client) {
        this.client = client;
    }

    private void processHSpacePost(String key, String semanticStr, String triggersStr, boolean noInitial, boolean keyonly) {
        System.out.printf("Posting a watch on the space using key='%s' and semantic='%s' (noInitialImage=%b keyonly=%b)...%n", key,
                semanticStr, noInitial, keyonly);
        try {
            HSpaceClient.PostSemantic semantic;
            try {
                semantic = HSpaceClient.PostSemantic.valueOf(semanticStr.toUpperCase());
            } catch (IllegalArgumentException ex) {
                throw new Exception("invalid semantic '" + semanticStr + "'");
            }

            byte triggers = 0;
            // StringTokenizer skips empty tokens, so "add&&rem" yields only add and rem. An empty
            // string leaves triggers at 0.
            StringTokenizer tokenizer = new StringTokenizer(triggersStr, "&", false);
            while (tokenizer.hasMoreTokens()) {
                String trigger = tokenizer.nextToken();
                // Matching ignores case, so "ADD&Upd" gives 1 | 2 = 3, and "add&upd&rem" gives 7.
                if (trigger.compareToIgnoreCase("add") == 0) {
                    triggers |= 1;
                } else if (trigger.compareToIgnoreCase("upd") == 0) {
                    triggers |= 2;
                } else if (trigger.compareToIgnoreCase("rem") == 0) {
                    triggers |= 4;
                } else {
                    // An unknown trigger is reported and skipped. The post still goes ahead with
                    // the triggers that matched.
                    System.out.printf("Unknown trigger '%s'%n", trigger);
                }
            }

            int flags = 0;
            if (noInitial) {
                // noInitial sets bit 2 and keyonly sets bit 4, the same keyonly bit that the get
                // command uses.
                flags |= 2;
            }
            if (keyonly) {
                flags |= 4;
            }

            client.post(key, null, semantic, triggers, flags);

            System.out.printf("Success.%n");
        } catch (Exception ex) {
            System.out.printf("Failure [%s].%n", ex.toString());
        }
    }

    @Override
    final public void run(String[] args) {
        if (args.length != 5) {
            // Needs exactly five arguments. The two booleans count as true only when they read
            // "true" in any case.
            System.out.printf("Syntax error: post <key> <semantic> <[add]&[upd]&[rem]> <noinitialimage?> <keyonly>%n");
            return;
        }

        processHSpacePost(args[0], args[1], args[2], Boolean.parseBoolean(args[3]), Boolean.parseBoolean(args[4]));
    }

    @Override
    final public void help() {
        System.out.printf("post <key> <semantic> <[add]&[upd]&[rem]> <noinitialimage?> <keyonly>%n");
    }

    @Override
    final public String[] keywords() {
        return new String[] { "post" };
    }

}
