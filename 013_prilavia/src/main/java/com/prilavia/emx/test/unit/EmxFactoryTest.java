/*
 * Exercises the EmxFactory singleton by calling each of its creation methods under both
 * EmxImpl.DEFAULT and EmxImpl.NIO. Private helpers do the work: for valid input they create the
 * object and compare its runtime class name against an expected NIO class name, and for invalid
 * input they expect one specific exception type and report success when it arrives. Each @Test
 * wraps one or more helper calls in a try block, so any other exception is reported as an
 * "Unhandled exception" failure. Endpoints that do get created are closed before the result is
 * judged. testDefImpl sets the nv.emx.impl system property, and it stays set for the rest of the
 * JVM run.
 */
package com.prilavia.emx.test.unit;

import com.prilavia.emx.EEmxNwLnkDescriptorFormatException;
import com.prilavia.emx.EEmxNwLnkInvalidTypeException;
import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.IEmxAlarmEvent;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxNwLnkClientEndpoint;
import com.prilavia.emx.IEmxNwLnkServerEndpoint;
import com.prilavia.emx.IEmxUserEvent;
import com.prilavia.test.UnitTest;

import org.junit.Test;

public final class EmxFactoryTest extends UnitTest  {

    /**
     * Creates a dispatcher named "name" with a null third argument and reports failure when its
     * fully qualified class name differs from className. compareToIgnoreCase returns 0 on a
     * case-insensitive match, so a name differing only in letter case also passes. Nothing is
     * reported when the names match.
     */
    private void testDispatcherCreate(EmxFactory.EmxImpl impl, String className) throws Exception {
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, "name", null);
        if (dispatcher.getClass().getName().compareToIgnoreCase(className) != 0) {
            testFailure("Created dispatcher class is incorrect [exp=" + className + " actual=" + dispatcher.getClass().getName() + "]");
        }
    }

    /**
     * Expects createAlarmEvent to reject the interval with an IllegalArgumentException, so
     * reaching testFailure means creation returned normally. Any other exception type is not
     * caught here and travels up to the calling test's catch block.
     */
    private void testAlarmEventCreateInvalidInterval(EmxFactory.EmxImpl impl, int interval) {
        try {
            EmxFactory.getInstance().createAlarmEvent(impl, null, interval);
            testFailure("Invalid interval [" + interval + "] resulted in a successful alarm event creation!");
        }
        catch(IllegalArgumentException ex) {
            testSuccess("Alarm endpoint creation received exception [" + ex.getMessage() + "] when creating with invalid interval [" + interval + "]");
        }
    }

    /**
     * Interval 0 is used as an accepted value, in contrast to the -1 passed to the
     * invalid-interval helper. Only the runtime class name of the returned object is checked.
     */
    private void testAlarmEventCreate(EmxFactory.EmxImpl impl, String className) {
        IEmxAlarmEvent dispatcher = EmxFactory.getInstance().createAlarmEvent(impl, null, 0);
        if (dispatcher.getClass().getName().compareToIgnoreCase(className) != 0) {
            testFailure("Created alarm event class is incorrect [exp=" + className + " actual=" + dispatcher.getClass().getName() + "]");
        }
    }

    /**
     * Applies the same class-name check as the dispatcher helper, this time to createUserEvent
     * called with a null second argument.
     */
    private void testUserEventCreate(EmxFactory.EmxImpl impl, String className) {
        IEmxUserEvent dispatcher = EmxFactory.getInstance().createUserEvent(impl, null);
        if (dispatcher.getClass().getName().compareToIgnoreCase(className) != 0) {
            testFailure("Created user event class is incorrect [exp=" + className + " actual=" + dispatcher.getClass().getName() + "]");
        }
    }

    /**
     * If creation succeeds, the endpoint is closed before failure is reported, so it is not left
     * open. Only EEmxNwLnkDescriptorFormatException counts as success; an
     * EEmxNwLnkInvalidTypeException or any other exception propagates to the caller.
     */
    private void testNwLnkClientEpCreateInvalidDesc(EmxFactory.EmxImpl impl, String desc) throws Exception {
        try {
        	IEmxNwLnkClientEndpoint ep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
            ep.close();
            testFailure("Invalid descriptor '" + desc + "' resulted in a successful client endpoint creation!");
        }
        catch(EEmxNwLnkDescriptorFormatException ex) {
            testSuccess("Client endpoint creation received exception [" + ex.getMessage() + "] when creating with invalid descriptor '" + desc + "'");
        }
    }
    
    /**
     * Follows the same pattern but accepts only EEmxNwLnkInvalidTypeException, which tells a
     * descriptor with an unrecognized link type apart from one whose overall format is wrong.
     */
    private void testNwLnkClientEpCreateInvalidType(EmxFactory.EmxImpl impl, String desc) throws Exception {
        try {
        	IEmxNwLnkClientEndpoint ep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
            ep.close();
            testFailure("Invalid type in descriptor '" + desc + "' resulted in a successful client endpoint creation!");
        }
        catch(EEmxNwLnkInvalidTypeException ex) {
            testSuccess("Client endpoint creation received exception [" + ex.getMessage() + "] when creating with descriptor with invalid link type'" + desc + "'");
        }
    }
    
    /**
     * Catches the same EEmxNwLnkDescriptorFormatException as the invalid-descriptor helper and
     * differs only in its messages. The tests use it with descriptors whose type part is "tcp" but
     * whose config part is malformed.
     */
    private void testNwLnkClientEpCreateInvalidConfig(EmxFactory.EmxImpl impl, String desc) throws Exception {
        try {
        	IEmxNwLnkClientEndpoint ep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
            ep.close();
            testFailure("Invalid config in descriptor '" + desc + "' resulted in a successful client endpoint creation!");
        }
        catch(EEmxNwLnkDescriptorFormatException ex) {
            testSuccess("Client endpoint creation received exception [" + ex.getMessage() + "] when creating with invalid config in descriptor '" + desc + "'");
        }
    }

    /**
     * The endpoint is closed before its class name is checked. The check reads only getClass(), so
     * closing first does not change the outcome, and the endpoint is closed even when the name
     * turns out wrong.
     */
    private void testNwLnkClientEpCreateValid(EmxFactory.EmxImpl impl, String desc, String className) throws Exception {
    	IEmxNwLnkClientEndpoint ep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        ep.close();
        if (ep.getClass().getName().compareToIgnoreCase(className) != 0) {
            testFailure("Created network link client endpoint class is incorrect [exp=" + className + " actual=" + ep.getClass().getName() + "]");
        }
    }

    /**
     * Server-side counterpart of the client invalid-descriptor helper, calling
     * createNwLnkServerEndpoint with the same exception expectation.
     */
    private void testNwLnkServerEpCreateInvalidDesc(EmxFactory.EmxImpl impl, String desc) throws Exception {
        try {
            IEmxNwLnkServerEndpoint ep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);
        	ep.close();
            testFailure("Invalid descriptor '" + desc + "' resulted in a successful server endpoint creation!");
        }
        catch(EEmxNwLnkDescriptorFormatException ex) {
            testSuccess("Server endpoint creation received exception [" + ex.getMessage() + "] when creating with invalid descriptor '" + desc + "'");
        }
    }
    
    /**
     * Server-side counterpart of the client invalid-type helper; only
     * EEmxNwLnkInvalidTypeException counts as success.
     */
    private void testNwLnkServerEpCreateInvalidType(EmxFactory.EmxImpl impl, String desc) throws Exception {
        try {
        	IEmxNwLnkServerEndpoint ep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);
        	ep.close();
            testFailure("Invalid type in descriptor '" + desc + "' resulted in a successful server endpoint creation!");
        }
        catch(EEmxNwLnkInvalidTypeException ex) {
            testSuccess("Server endpoint creation received exception [" + ex.getMessage() + "] when creating with descriptor with invalid link type'" + desc + "'");
        }
    }
    
    /**
     * Server-side counterpart of the client invalid-config helper, expecting
     * EEmxNwLnkDescriptorFormatException.
     */
    private void testNwLnkServerEpCreateInvalidConfig(EmxFactory.EmxImpl impl, String desc) throws Exception {
        try {
        	IEmxNwLnkServerEndpoint ep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);
        	ep.close();
            testFailure("Invalid config in descriptor '" + desc + "' resulted in a successful server endpoint creation!");
        }
        catch(EEmxNwLnkDescriptorFormatException ex) {
            testSuccess("Server endpoint creation received exception [" + ex.getMessage() + "] when creating with invalid config in descriptor '" + desc + "'");
        }
    }

    /**
     * Server-side counterpart of the valid client helper: it closes first, then compares the class
     * name case-insensitively.
     */
    private void testNwLnkServerEpCreateValid(EmxFactory.EmxImpl impl, String desc, String className) throws Exception {
    	IEmxNwLnkServerEndpoint ep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);
        ep.close();
        if (ep.getClass().getName().compareToIgnoreCase(className) != 0) {
            testFailure("Created network link server endpoint class is incorrect [exp=" + className + " actual=" + ep.getClass().getName() + "]");
        }
    }

    @Test 
    public void testDefImpl() {
        // The property is set before getDefaultEmxImpl is called and is never cleared, so tests
        // that run later in the same JVM see nv.emx.impl=nio.
        System.setProperty("nv.emx.impl", "nio");
        try {
            if (EmxFactory.getInstance().getDefaultEmxImpl() != EmxFactory.EmxImpl.NIO) {
                testFailure("Invalid default EMX impl returned for nv.emx.impl=default");
            }
        } catch (Exception ex) {
            testFailure("Unhandled exception [" + ex + "]");
        }
    }
    
    @Test 
    public void testCreateDispatcherDefaultImpl() {
        try {
            // DEFAULT is expected to resolve to the same NIO dispatcher class as the explicit NIO
            // case below.
            testDispatcherCreate(EmxFactory.EmxImpl.DEFAULT, "com.prilavia.emx.nio.EmxNioDispatcher");
        } catch (Exception ex) {
            testFailure("Unhandled exception [" + ex + "]");
        }
    }

    @Test 
    public void testCreateDispatcherNIOImpl() {
        try {
            testDispatcherCreate(EmxFactory.EmxImpl.NIO, "com.prilavia.emx.nio.EmxNioDispatcher");
        } catch (Exception ex) {
            testFailure("Unhandled exception [" + ex + "]");
        }
    }

    @Test 
    public void testCreateNegativeIntervalAlarmEventDefaultImpl() {
        try {
            // -1 is the only out-of-range interval tried; zero is accepted in
            // testAlarmEventCreate.
            testAlarmEventCreateInvalidInterval(EmxFactory.EmxImpl.DEFAULT, -1);
        } catch (Exception ex) {
            testFailure("Unhandled exception [" + ex + "]");
        }
    }

    @Test 
    public void testCreateNegativeIntervalAlarmEventNIOImpl() {
        try {
            testAlarmEventCreateInvalidInterval(EmxFactory.EmxImpl.NIO, -1);
        } catch (Exception ex) {
            testFailure("Unhandled exception [" + ex + "]");
        }
    }

   @Test
    public void testCreateAlarmEventDefaultImpl() {
        try {
            // With DEFAULT, the alarm event is expected to be the NIO class, matching the explicit
            // NIO test.
            testAlarmEventCreate(EmxFactory.EmxImpl.DEFAULT, "com.prilavia.emx.nio.EmxNioAlarmEvent");
        } catch (Exception ex) {
            testFailure("Unhandled exception [" + ex + "]");
        }
    }

    @Test
    public void testCreateAlarmEventNIOImpl() {
        try {
            testAlarmEventCreate(EmxFactory.EmxImpl.NIO, "com.prilavia.emx.nio.EmxNioAlarmEvent");
        } catch (Exception ex) {
            testFailure("Unhandled exception [" + ex + "]");
        }
    }

    @Test 
    public void testCreateUserEventDefaultImpl() {
        try {
            testUserEventCreate(EmxFactory.EmxImpl.DEFAULT, "com.prilavia.emx.nio.EmxNioUserEvent");
        } catch (Exception ex) {
            testFailure("Unhandled exception [" + ex + "]");
        }
    }

    @Test 
    public void testCreateUserEventNIOImpl() {
        try {
            testUserEventCreate(EmxFactory.EmxImpl.NIO, "com.prilavia.emx.nio.EmxNioUserEvent");
        } catch (Exception ex) {
            testFailure("Unhandled exception [" + ex + "]");
        }
}
   @Test 
    public void testCreateInvDescNwLnkClientEpDefaultImpl() {
        try {
            testNwLnkClientEpCreateInvalidDesc(EmxFactory.EmxImpl.DEFAULT, "xxx");
        } catch (Exception ex) {
            testFailure("Unhandled exception [" + ex + "]");
        }
    }

    @Test 
    public void testCreateInvDescNwLnkClientEpNIOImpl() {
        try {
            testNwLnkClientEpCreateInvalidDesc(EmxFactory.EmxImpl.NIO, "xxx");
        } catch (Exception ex) {
            testFailure("Unhandled exception [" + ex + "]");
        }
    }

   @Test
    public void testCreateInvTypeNwLnkClientEpDefaultImpl() {
        try {
            testNwLnkClientEpCreateInvalidType(EmxFactory.EmxImpl.DEFAULT, "xxx://config");
        } catch (Exception ex) {
            testFailure("Unhandled exception [" + ex + "]");
        }
    }

    @Test
    public void testCreateInvTypeNwLnkClientEpNIOImpl() {
        try {
            testNwLnkClientEpCreateInvalidType(EmxFactory.EmxImpl.NIO, "xxx://config");
        } catch (Exception ex) {
            testFailure("Unhandled exception [" + ex + "]");
        }
    }

   @Test 
    public void testCreateInvConfigNwLnkClientEpDefaultImpl() {
        try {
            testNwLnkClientEpCreateInvalidConfig(EmxFactory.EmxImpl.DEFAULT, "tcp://");
            testNwLnkClientEpCreateInvalidConfig(EmxFactory.EmxImpl.DEFAULT, "tcp://addr&a");
            testNwLnkClientEpCreateInvalidConfig(EmxFactory.EmxImpl.DEFAULT, "tcp://addr&a=");
        } catch (Exception ex) {
            testFailure("Unhandled exception [" + ex + "]");
        }
    }

    @Test 
    public void testCreateInvConfigNwLnkClientEpNIOImpl() {
        try {
            testNwLnkClientEpCreateInvalidConfig(EmxFactory.EmxImpl.NIO, "tcp://");
            testNwLnkClientEpCreateInvalidConfig(EmxFactory.EmxImpl.NIO, "tcp://addr&a");
            testNwLnkClientEpCreateInvalidConfig(EmxFactory.EmxImpl.NIO, "tcp://addr&a=");
        } catch (Exception ex) {
            testFailure("Unhandled exception [" + ex + "]");
        }
    }

   @Test 
    public void testCreateTcpNwLnkClientEpDefaultImpl() {
        try {
            // The valid descriptor names host localhost and port 2501, and the resulting client
            // endpoint is expected to be the NIO TCP class.
            testNwLnkClientEpCreateValid(EmxFactory.EmxImpl.DEFAULT, "tcp://localhost:2501", "com.prilavia.emx.nio.tcp.EmxNioTcpNwLnkClientEndpoint");
        } catch (Exception ex) {
            testFailure("Unhandled exception [" + ex + "]");
        }
    }

   @Test 
    public void testCreateTcpNwLnkClientEpNIOImpl() {
        try {
            testNwLnkClientEpCreateValid(EmxFactory.EmxImpl.NIO, "tcp://localhost:2501", "com.prilavia.emx.nio.tcp.EmxNioTcpNwLnkClientEndpoint");
        } catch (Exception ex) {
            testFailure("Unhandled exception [" + ex + "]");
        }
    }

   @Test 
    public void testCreateInvDescNwLnkServerEpDefaultImpl() {
        try {
            testNwLnkServerEpCreateInvalidDesc(EmxFactory.EmxImpl.DEFAULT, "xxx");
        } catch (Exception ex) {
            testFailure("Unhandled exception [" + ex + "]");
        }
    }

   @Test 
    public void testCreateInvDescNwLnkServerEpNIOImpl() {
        try {
            testNwLnkServerEpCreateInvalidDesc(EmxFactory.EmxImpl.NIO, "xxx");
        } catch (Exception ex) {
            testFailure("Unhandled exception [" + ex + "]");
        }
    }

   @Test 
    public void testCreateInvTypeNwLnkServerEpDefaultImpl() {
        try {
            testNwLnkServerEpCreateInvalidType(EmxFactory.EmxImpl.DEFAULT, "xxx://config");
        } catch (Exception ex) {
            testFailure("Unhandled exception [" + ex + "]");
        }
    }

   @Test 
    public void testCreateInvTypeNwLnkServerEpNIOImpl() {
        try {
            testNwLnkServerEpCreateInvalidType(EmxFactory.EmxImpl.NIO, "xxx://config");
        } catch (Exception ex) {
            testFailure("Unhandled exception [" + ex + "]");
        }
    }

   @Test 
    public void testCreateInvConfigNwLnkServerEpDefaultImpl() {
        try {
            // Uses the same three malformed configs as the client tests, run here against server
            // endpoint creation.
            testNwLnkServerEpCreateInvalidConfig(EmxFactory.EmxImpl.DEFAULT, "tcp://");
            testNwLnkServerEpCreateInvalidConfig(EmxFactory.EmxImpl.DEFAULT, "tcp://addr&a");
            testNwLnkServerEpCreateInvalidConfig(EmxFactory.EmxImpl.DEFAULT, "tcp://addr&a=");
        } catch (Exception ex) {
            testFailure("Unhandled exception [" + ex + "]");
        }
    }

    @Test 
    public void testCreateInvConfigNwLnkServerEpNIOImpl() {
        try {
            testNwLnkServerEpCreateInvalidConfig(EmxFactory.EmxImpl.NIO, "tcp://");
            testNwLnkServerEpCreateInvalidConfig(EmxFactory.EmxImpl.NIO, "tcp://addr&a");
            testNwLnkServerEpCreateInvalidConfig(EmxFactory.EmxImpl.NIO, "tcp://addr&a=");
        } catch (Exception ex) {
            testFailure("Unhandled exception [" + ex + "]");
        }
    }

   @Test 
    public void testCreateTcpNwLnkServerEpDefaultImpl() {
        try {
            // Uses the same valid descriptor as the client test, and the resulting server endpoint
            // is expected to be the NIO TCP server class.
            testNwLnkServerEpCreateValid(EmxFactory.EmxImpl.DEFAULT, "tcp://localhost:2501", "com.prilavia.emx.nio.tcp.EmxNioTcpNwLnkServerEndpoint");
        } catch (Exception ex) {
            testFailure("Unhandled exception [" + ex + "]");
        }
    }

   @Test 
    public void testCreateTcpNwLnkServerEpNIOImpl() {
        try {
            testNwLnkServerEpCreateValid(EmxFactory.EmxImpl.NIO, "tcp://localhost:2501", "com.prilavia.emx.nio.tcp.EmxNioTcpNwLnkServerEndpoint");
        } catch (Exception ex) {
            testFailure("Unhandled exception [" + ex + "]");
        }
    }    
}
