/*
 * Drives an AepEngine through stop and restart cycles under one application name, in some tests
 * compacting its RogLog persister while the engine is down, and one test reads the log through
 * change data capture. Each test sets appName and app, then calls createEngine, which builds a
 * state-replicated engine with CDC checkpointing, gives the engine to the app and starts it.
 * sendMessages pushes proto messages through app.channel1. waitForEngineToStop polls until the
 * engine reports Stopped, so a test must either let the app end the run or call stop first. The
 * inner CDCHandler opens the same log read-only and processes it on its own thread while the
 * engine keeps writing.
 */
package com.prilavia.aep.test.unit;

import com.eaio.uuid.UUID;
import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngineDescriptor;
import com.prilavia.aep.IAepApplicationStateFactory;
import com.prilavia.aep.test.unit.generated.json.Repository;
import com.prilavia.aep.test.unit.generated.proto.Factory;
import com.prilavia.aep.test.unit.generated.proto.Message;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreCheckpointingController;
import com.prilavia.ods.IStorePersister;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.StorePersisterDescriptor;
import com.prilavia.rog.IRogChangeDataCaptureHandler;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLogCdcProcessor;
import com.prilavia.sma.MessageView;

import java.util.List;
import java.util.Properties;

import org.junit.Assert;
import org.junit.Ignore;
import org.junit.Test;

public class AepEngineLogRestartTest extends AepEngineTest
{
	/**
	 * Shared by the helpers: each test assigns app and appName before its first createEngine, and
	 * every restart overwrites engine with the new instance.
	 */
	AepEngineTestApp app;
	AepEngine engine;
	/**
	 * Built from the class name plus the current time, so each test gets a fresh name while the
	 * restarts inside one test pass the same name to createEngine.
	 */
	String appName;
	
	public AepEngineLogRestartTest()
	{
	}

	/**
	 * Sends count new proto messages on bus aeptest1, channel channel1, through the app's channel1
	 * handle, which the app sets from its channel-up event; createEngine returns only after
	 * waitForMessagingToStart.
	 */
	private void sendMessages(int count)
	{
	    for(int i = 0 ; i < count ;i++)
	    {
	        Message message = Message.create();
	        message.setMessageBus("aeptest1");
	        message.setMessageChannel("channel1");
	        engine.sendMessage(app.channel1, message);
	    }
	}
	
	
	private AepEngine createEngine() throws Exception
	{
        final AepEngine engine =
            createEngine(appName, AepEngine.HAPolicy.StateReplication, AepEngine.InboundMessageLoggingPolicy.Off, AepEngine.OutboundMessageLoggingPolicy.Off, true, true, 15, 1, app, null,
                new IAepApplicationStateFactory() {
                    @Override
                    public IRogNode createState(MessageView message) throws Exception
                    {
                        // Picks the repository type from the package of the message class: json
                        // messages get the json Repository, proto messages get the proto
                        // Repository, and any other message gets null.
                        if(message.getClass().getName().startsWith("com.prilavia.aep.test.unit.generated.json"))
                        {
                            return Repository.create();
                        }
                        else if(message.getClass().getName().startsWith("com.prilavia.aep.test.unit.generated.proto"))
                        {
                            return com.prilavia.aep.test.unit.generated.proto.Repository.create();
                        }
                        else
                        {
                            return null;
                        }
                    }
                }, new BaseEngineCusomizer() {
                    @Override
                    public void customizeStore(StoreDescriptor descriptor)
                    {
                        // Sets CDC checkpointing with threshold 99 and maximum interval 500; the
                        // persister below also gets cdcEnabled set to true.
                        descriptor.setCheckpointingType(IStoreCheckpointingController.Type.CDC);
              descriptor.setCheckpointThreshold(99);
                       descriptor.setCheckpointMaxInterval(500);
                    }

                    @Override
                    public void customizePersister(StorePersisterDescriptor descriptor)
                    {
                        descriptor.setProperty("cdcEnabled", "true");
                    }

                    @Override
                    public void customizeEngine(AepEngineDescriptor descriptor)
                    {
                    	descriptor.setAdaptiveCommitBatchCeiling(1);
                    }
                }
            );
	
        // Init the factory
        engine.registerFactory(new Factory());
        // The app handlers call engine methods on every message, so the new engine must be stored
        // in whichever app type is in use before start lets messages in.
        if(app instanceof AepEngineLogRestartTestApp) ((AepEngineLogRestartTestApp) app).engine = engine;
        if(app instanceof AepEngineLogTestApp) ((AepEngineLogTestApp) app).engine = engine;

        // Start the engine and wait
        engine.start();
        engine.waitForMessagingToStart();
        return engine;
	}
	
	
    /**
     * Polls once a second until the engine reports Stopped, printing a notice on each try after
     * the 50th; there is no upper bound on the wait.
     */
    private final void waitForEngineToStop(AepEngine engine) throws InterruptedException
    {
        // Wait for instance to shut down
        int tries = 0;
        while(engine.getState() != AepEngine.State.Stopped)
        {
            Thread.sleep(1000);
            if(tries > 50) System.out.println("Waiting for engine to stop...");
            ++tries;
        }
        
        if(engine.getState() != AepEngine.State.Stopping) engine.stop();
        if(engine.getState() != AepEngine.State.Stopped) Assert.fail("Failed to stop engine");
    }
	
    
    @Ignore
    @Test
    public void testRestartWithObjectRemove() throws Exception
    {
        // We'll use messages for the test
        appName =  getClass().getSimpleName() + System.currentTimeMillis();
        // This app ends the run itself: its fifth counted message removes the map child and marks
        // the last transaction, so waitForEngineToStop returns after these five sends.
        app = new AepEngineLogRestartTestApp();
        
        engine = createEngine();
        
        // Send 5 messages
        sendMessages(5);
        
        waitForEngineToStop(engine);
        
        // Restart again
        engine = createEngine();
        
        // Send 2 messages
        sendMessages(2);
        // The same app instance keeps its counts, so these two messages reach the sixth and
        // seventh branches, which put and then remove key 1 and again mark the last transaction.
        waitForEngineToStop(engine);
        // The third start recovers a store in which the same key has been put and removed twice.
        engine = createEngine();
    }


    @Ignore
    @Test
    public void testRestartAndCompactWithObjectRemove() throws Exception
    {
        // We'll use messages for the test
        appName =  getClass().getSimpleName() + System.currentTimeMillis();
        app = new AepEngineLogRestartTestApp();
        
        engine = createEngine();
        
        // Kept across the stop so the same log can be opened, compacted and closed directly while
        // no engine is running.
        final RogLog log = (RogLog)engine.getStore().getPersister();
        
        // Send 5 messages
        sendMessages(5);
        
        waitForEngineToStop(engine);

        // Compaction runs between the stop and the next createEngine, so the restart has to
        // recover from the compacted log.
        log.open();
        log.getCompactor().compact().waitForCompactionToComplete();
        log.close();
        
        // Restart again
        engine = createEngine();
        
        // Send 2 messages
        sendMessages(2);
        waitForEngineToStop(engine);
        
        engine = createEngine();
    }
    
    
    @Test
    public void testRestartAndCompact() throws Exception
    {
        // We'll use messages for the test
        appName =  getClass().getSimpleName() + System.currentTimeMillis();
        // AepEngineLogTestApp only marks a last transaction on a DOLAST message, and none is sent
        // here, so this test calls engine.stop itself.
        app = new AepEngineLogTestApp();

        engine = createEngine();

        // The polling loops below wait until completed commits pass 9, and later 10, before
        // continuing.
        final RogLog log = (RogLog)engine.getStore().getPersister();

        // Send 9 messages
        sendMessages(9);
        
        // Wait for all applied and committed
        while(engine.getStats().getNumCommitsCompleted() <= 9) Thread.sleep(100);

        // send last 
        sendMessages(1);
        
        while(engine.getStats().getNumCommitsCompleted() <= 10) Thread.sleep(100);
        
        // A pause after the last commit before stopping; compaction below then works on the log
        // the stopped engine left behind.
        Thread.sleep(1000);
        engine.stop();

        log.open();
        log.getCompactor().compact().waitForCompactionToComplete();
        log.close();

        // Restart again
        engine = createEngine();

        // Send 10 more messages
        sendMessages(10);
        
        // 20 counts the 10 messages of the first run plus the 10 sent here, since app is not
        // recreated across the restart.
        app.waitForMessageReceipt(20);
        
        engine.stop();
        // stop is called first because nothing sent here ends the run; waitForEngineToStop then
        // waits for Stopped.
        waitForEngineToStop(engine);

        engine = createEngine();
    }
    
    
    @Ignore
    @Test
    public void testChangeDataCapture() throws Exception
    {
        // We'll use messages for the test
        appName =  getClass().getSimpleName() + System.currentTimeMillis();
        app = new AepEngineLogTestApp();

        engine = createEngine();
        
        final IStorePersister persister = engine.getStore().getPersister();
        System.out.println(" >> >> Starting handler...");
        // The handler opens the log by the persister's name, so it reads the log the engine is
        // writing.
        final CDCHandler handler = new CDCHandler(persister.getName());
        handler.start();

        System.out.println(" >> >> Sending messages batch 1...");
        sendMessages(100);

        // Wait for all applied and committed
        while(engine.getStats().getNumCommitsCompleted() <= 100) Thread.sleep(100);
        
        System.out.println(" >> >> Sending messages batch 2...");
        sendMessages(100);
        while(engine.getStats().getNumCommitsCompleted() <= 200) Thread.sleep(100);
        
        System.out.println(" >> >> Sending messages batch 3 - time delayed...");
        // Four pairs sent 200 ms apart add 8 messages in small, spaced batches.
        for(int i=0; i<4; i++)
        {
            Thread.sleep(200);
            sendMessages(2);
        }
        
        System.out.println(" >> >> Sending messages batch 4...");
        sendMessages(100);
        while(engine.getStats().getNumCommitsCompleted() <= 308) Thread.sleep(100);
        
        // Commit thresholds follow the running total sent: 100, 200, then 200 + 8 + 100 = 308,
        // then 408 after this batch.
        System.out.println(" >> >> Sending messages batch 5...");
        sendMessages(100);
        while(engine.getStats().getNumCommitsCompleted() <= 408) Thread.sleep(100);
        
        System.out.println("Waiting for CDC...");
        // Five single messages 100 ms apart; an exception during the sleep, such as an interrupt,
        // breaks out early.
        for(int i=0; i<5; i++)
        {
            try { Thread.sleep(100); }
            catch (Exception e) {
                System.out.println(" >> >> --interrupted - stopping handler...");
                break;
            }
            sendMessages(1);
        }
        
        System.out.println(" >> >> Wait complete, exiting...");
        // The handler is stopped before the engine, so its log is closed while the engine is still
        // running.
        handler.stop();
        engine.stop();
    }

    
	// Change Data Capture Handler
	private final class CDCHandler implements IRogChangeDataCaptureHandler, Runnable
	{
	    /**
	     * Incremented once per handled change and used only in the printed line.
	     */
	    int numChanges = 0;
	    private Thread thread;
	    private String logName;
	    private RogLog log;
	    private RogLogCdcProcessor processor;
	    
	    CDCHandler(String logName) throws OdsException
	    {
	        this.logName = logName;
	    }

	    
	    public void start() throws Exception
	    {
	        // open the log readonly
	        Properties props = new Properties();
	        props.setProperty("detachedPersist", "false");
	        props.setProperty("storeRoot", XRuntime.getDataDirectory());
	        props.setProperty("autoRepair", "false");
	        // Mode r opens the log read-only; storeRoot is the runtime data directory, and
	        // detachedPersist and autoRepair are both off.
	        props.setProperty("logMode", "r");
	        log = RogLog.create(logName, props);
            log.open();

            // create a processor
            processor = log.createCdcProcessor(this);
	        
	        // start in a thread
	        thread = new Thread(this, "CDCHandler");
	        // The processor runs on its own thread so start returns while messages are still being
	        // sent.
	        thread.start();
	    }
	    
	    public void shutdown() {
	        processor.close();
	    }
	    
	    /**
	     * Closes the processor first, pauses briefly, interrupts and joins the thread, and only
	     * then closes the log, so the log is closed after the thread that reads it has ended.
	     */
	    public void stop() throws InterruptedException {
	    	shutdown();
	    	Thread.sleep(110);
	        thread.interrupt();
	        thread.join();
	        log.close();
	    }
        
        @Override public void run()
        {
            try {
                System.out.println(" = = = ** =HANDLER - calling CDC...");
                // Runs the processor on this thread; an exception from it is printed and the
                // thread then ends.
                processor.run();
                System.out.println(" = = = ** =HANDLER - exit from CDC...");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override public final void onLogStart(int logNumber) { }
        @Override public final void onCheckpointStart(long checkpointVersion) { }
        
        @Override
        public boolean handleChange(
                final UUID objectId, 
                final ChangeType changeType, 
                final List<IRogNode> entries
                )
        {
            // Reports only the first entry's class, or null when that entry is null, with the
            // object id, change type and entry count; returns true for every change.
            IRogNode object = entries.get(0);
            System.out.println(" = = = ** =" + numChanges++ + " HANDLER GOT " + (object!=null? object.getClass().getSimpleName() : "null") + "[" + objectId + "] " + changeType + " (" + entries.size() + " changes)");
            return true;
        }
        
        @Override public final boolean onCheckpointComplete(long checkpointVersion) { return true; }
        @Override public final void onWait() { }
        @Override public final void onLogComplete(int logNumber, LogCompletionReason reason, Throwable errorCause) {  }
	}
}
