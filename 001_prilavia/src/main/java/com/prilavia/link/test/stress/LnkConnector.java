/*
 * Stress-tests asynchronous connects. Each round creates a fresh client endpoint and posts a
 * connect with random timeout, dispatch and cancel settings, then checks that the link layer keeps
 * to each requested mode. run stores the descriptor, creates the dispatcher and one shared
 * completion handler, and loops forever: it builds a PostParams, resets the handler and calls
 * postConnect, which creates the client endpoint in cep and posts on it. When a connect stays
 * pending, run drives the dispatcher and cancels through cep if the random cancel wait runs out.
 * Each client endpoint is closed either by the handler or by postConnect's failure path.
 */
package com.prilavia.link.test.stress;

import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.link.ELnkInvalidStateException;
import com.prilavia.link.ELnkOpFailedException;
import com.prilavia.link.ELnkOpWouldAsyncException;
import com.prilavia.link.ILnkClientEndpoint;
import com.prilavia.link.ILnkEndpoint;
import com.prilavia.link.ILnkEventHandler;
import com.prilavia.link.LnkEvents;
import com.prilavia.link.LnkFactory;

import java.util.Random;

public final class LnkConnector
{
    /**
     * One handler is reused for every connect. event stays -1 until a completion arrives, and
     * done() reads exactly that.
     */
    private final class ConnectCompleteEventHandler implements ILnkEventHandler
    {
        int event = -1;
        LnkEvents.ConnectAcceptCompleteEventData eventData;
        PostParams params;

        ConnectCompleteEventHandler()
        {
            reset(null);
        }

        /**
         * Clears the last result and attaches the next post's settings. It must be called before
         * each connectPost so that done() reflects only the connect about to be posted.
         */
        final ConnectCompleteEventHandler reset(PostParams params)
        {
            this.event = -1;
            this.eventData = null;
            this.params = params;
            return this;
        }

        final boolean done()
        {
            return event != -1;
        }

        final PostParams params()
        {
            return params;
        }

        /**
         * The event is recorded before anything is closed, so done() is true for run and
         * postConnect even when a close throws.
         */
        public final void onEvent(IEmxDispatcher dispatcher, ILnkEndpoint ep,
                int event, Object data)
        {
            this.event = event;
            eventData = (LnkEvents.ConnectAcceptCompleteEventData) data;

            // On success the peer and client endpoints are closed at once, so connections do not
            // pile up across iterations.
            if (eventData.status)
            {
                try
                {
                    System.out
                            .println("Connection establishment successful. Closing peer and client endpoints");
                    eventData.pep.close((short) -1);
                    cep.close();
                }
                catch (Exception e)
                {
                    System.out.println("Failed to close pep [" + e.toString()
                            + "]");
                }
            }
            else
            {
                // A failed connect has no peer endpoint, so only the client endpoint is closed.
                // eventData.e supplies the reason that is printed.
                try
                {
                    System.out.println("Connection establishment failed ["
                            + eventData.e.toString() + "] Closing client endpoint...");
                    cep.close();
                }
                catch (Exception e)
                {
                    System.out.println("Failed to close cep [" + e.toString()
                            + "]");
                }
            }

            // A repost from here draws fresh settings and calls postConnect, which builds yet
            // another client endpoint, until one connect stays pending. A connect that completes
            // at once or fails leads to another draw.
            if (params.repostFromHandler)
            {
                System.out
                        .println("Connect done asynchronously (repost from handler) [Event="
                                + event + " data=" + eventData + "]");
                do
                {
                    reset(params = new PostParams(random));
                }
                while (!postConnect(false, params));
            }
        }

    }

    /**
     * Random settings for one connect post: timeout is 0 to 999, and cancelWait is 0 to timeout
     * when cancel is set and -1 otherwise.
     */
    static final class PostParams
    {
        final int timeout;
        final boolean immediateDispatch;
        final boolean noAsync;
        final boolean cancel;
        final int cancelWait;
        final boolean repostFromHandler;
        int flags;

        PostParams(Random random)
        {
            this.timeout = random.nextInt(1000);
            this.immediateDispatch = random.nextBoolean();
            this.noAsync = random.nextBoolean();
            this.cancel = random.nextBoolean();
            // The bound timeout + 1 avoids nextInt(0), which throws, when timeout is 0. It also
            // caps the cancel wait at the connect timeout, for example 0..250 for timeout 250.
            this.cancelWait = this.cancel ? random.nextInt(timeout + 1) : -1;
            this.repostFromHandler = false;

            // Bit 1 is immediate dispatch and bit 2 is no async, so immediateDispatch alone gives
            // 1 and both give 3.
            this.flags = 0;
            if (immediateDispatch)
            {
                this.flags |= 1;
            }
            if (noAsync)
            {
                this.flags |= 2;
            }
        }

        public String toString()
        {
            return "[timeout=" + timeout + " immdDisp=" + immediateDispatch
                    + " noAsync=" + noAsync + " cancel=" + cancel + "("
                    + cancelWait + ") repostFromHandler=" + repostFromHandler
                    + "]";
        }
    }

    /**
     * The descriptor is kept from run because every postConnect creates a new client endpoint from
     * it.
     */
    private String desc;
    private IEmxDispatcher dispatcher;
    /**
     * Endpoint of the current post. It is replaced on every postConnect, so cancelConnect and the
     * handler always act on the latest one.
     */
    private ILnkClientEndpoint cep;
    private ConnectCompleteEventHandler handler;
    private Random random;

    /**
     * Returns true only while the connect is pending, which tells run to drive the dispatcher. A
     * false return means the connect completed during the call or the post failed, and in either
     * case the endpoint has already been dealt with.
     */
    private final boolean postConnect(boolean fromBody, PostParams params)
    {
        System.out
                .println("\nPosting connect from " + (fromBody ? "body" : "handler")
                        + " using params " + params + "...");

        try
        {
            try
            {
                // Creating the endpoint inside each post means every connect starts on a new,
                // unconnected endpoint. If the factory fails, the process ends.
                cep = LnkFactory.getInstance().createClientEndpoint(desc,
                        null);
            }
            catch (Exception e)
            {
                e.printStackTrace();
                System.exit(0);
                return false;
            }

            cep.connectPost(dispatcher, handler, params.timeout, params.flags);

            // A completion recorded before connectPost returns was dispatched inside the call,
            // which is acceptable only when immediate dispatch was requested.
            if (handler.done())
            {
                if (!params.immediateDispatch)
                {
                    throw new InternalError(
                            "Connect post dispatched completion event immediately when immediate dispatch was not specified");
                }
                else
                {
                    System.out.println("Connect done synchronously [Event="
                            + handler.event + " data=" + handler.eventData
                            + "]");
                    return false;
                }
            }
            else
            {
                System.out.println("Connect pending completion.");
                return true;
            }
        }
        catch (ELnkOpFailedException e)
        {
            // A would-async failure is accepted only when noAsync was requested. Apart from that
            // check it is handled like any other failed post.
            if (e instanceof ELnkOpWouldAsyncException)
            {
                if (!params.noAsync)
                {
                    throw new InternalError(
                            "Connect post threw ELnkOpWouldAsyncException when noAsync was not specified!");
                }
            }

            System.out.println("Connect failed [" + e.toString() + "]");
            // A failed post produces no completion event, so the handler never sees this endpoint
            // and it has to be closed here.
            try
            {
                cep.close();
            }
            catch (Exception ce)
            {
                System.out.println("Failed to close cep [" + ce.toString()
                        + "]");
            }
            return false;
        }
        catch (ELnkInvalidStateException e)
        {
            e.printStackTrace();
            System.exit(0);
            return false; // need this to quiesce java compiler
        }
    }

    /**
     * Cancels the connect on the endpoint from the latest post once the cancel wait has run out.
     * run then collects the completion with no timeout.
     */
    private final void cancelConnect()
    {
        try
        {
            System.out.println("Cancelling connect from body...");
            cep.connectCancel(0);
        }
        catch (ELnkInvalidStateException e)
        {
            e.printStackTrace();
            System.exit(0);
        }
    }

    /**
     * desc is stored before the loop because postConnect reads it. Random is seeded from the low
     * 32 bits of the clock, and the loop ends only through System.exit or a thrown error.
     */
    private final void run(String desc) throws Exception
    {
        this.desc = desc;
        dispatcher = EmxFactory.getInstance().createDispatcher(
                EmxFactory.EmxImpl.DEFAULT, "LnkConnectorDispatcher", null);
        handler = new ConnectCompleteEventHandler();
        random = new Random((int)System.currentTimeMillis());
        for (;;)
        {
            PostParams params = new PostParams(random);

            // Reset handler, initiate connect post and run dispatcher.
            handler.reset(params);
            if (postConnect(true, params))
            {
                // With cancel set, the dispatcher waits cancelWait (for example 80) before
                // cancelling; otherwise it waits with -1, which must not time out.
                int timeout = params.cancel ? params.cancelWait : -1;
                for (;;)
                {
                    System.out
                            .println("Running dispatcher [timeout=" + timeout + "]");
                    // A return of 0 means the wait ran out. After the cancel, the next pass runs
                    // with -1 to receive the connect's completion.
                    if (dispatcher.run(timeout) == 0)
                    {
                        if (timeout == -1)
                        {
                            throw new InternalError(
                                    "Dispatcher returned indicating timeout with supplied timeout=-1");
                        }
                        cancelConnect();
                        timeout = -1;
                    }
                    else
                    {
                        if (handler.done())
                        {
                            System.out
                                    .println("Connect done asynchronously (repost from body) [Event="
                                            + handler.event
                                            + " data="
                                            + handler.eventData + "]");
                            break;
                        }
                        else
                        {
                            // With no recorded event, the handler may have reset itself for a
                            // repost, so its current settings set the next dispatcher timeout.
                            System.out
                                    .println("Connect may have been reposted from handler");
                            params = handler.params();
                            timeout = params.cancel ? params.cancelWait : -1;
                        }
                    }
                }
            }            
        }
    }

    /**
     * Needs exactly one argument, the link descriptor. Any Throwable from run, InternalError
     * included, is printed rather than thrown out of main.
     */
    static public void main(String args[]) throws Exception
    {
        if (args.length == 1)
        {
            try
            {
                new LnkConnector().run(args[0]);
            }
            catch (Throwable e)
            {
                System.out.println("Unhandled fault [" + e.toString() + "]");
                e.printStackTrace();
            }
        }
        else
        {
            System.out
                    .println("Usage java com.prilavia,link.test.stress.LnkConnector <link descriptor>");
        }
    }
}
