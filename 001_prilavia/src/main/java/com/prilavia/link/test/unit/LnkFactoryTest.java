/*
 * Checks how LnkFactory turns link descriptors into client and server endpoints, testing each
 * descriptor on both sides. Each test makes one factory call and expects one exception type,
 * passing its message to testSuccess. If no exception is thrown, or a different Exception is
 * thrown, the test calls testFailure. The vltN types come from LnkTestTypes.load in the
 * @BeforeClass step. The client and server sides can resolve the same type differently (vlt2 and
 * vlt4 fail in different ways on each side), and only vlt13 must yield real endpoints.
 */
package com.prilavia.link.test.unit;

import com.prilavia.link.ELnkDescriptorFormatException;
import com.prilavia.link.ELnkEndpointClassInstantiateException;
import com.prilavia.link.ELnkEndpointClassLoadException;
import com.prilavia.link.ELnkInvalidLinkTypeException;
import com.prilavia.link.ILnkClientEndpoint;
import com.prilavia.link.ILnkServerEndpoint;
import com.prilavia.link.LnkFactory;
import com.prilavia.test.UnitTest;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Unit Tests for link factory.
 */
public final class LnkFactoryTest extends UnitTest {

    /**
     * Runs once before any test, and loads the link type configuration that every vltN descriptor
     * below depends on.
     */
    @BeforeClass
    public static void createLinkTypeConfigFiles() {
        LnkTestTypes.load();
    }

    /**
     * "invlt" has no "://addr" part and must fail as a descriptor format error. test3 shows that
     * the same type with "://addr" gets past the format check.
     */
    @Test
    public void test1() {
        try {
            LnkFactory.getInstance().createClientEndpoint("invlt", null);
            testFailure("'invlt' passed as a link descriptor");
        } catch (ELnkDescriptorFormatException e) {
            testSuccess(e.getMessage());
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Server-side counterpart of test1: the same malformed descriptor must give
     * ELnkDescriptorFormatException from createServerEndpoint.
     */
    @Test
    public void test2() {
        try {
            LnkFactory.getInstance().createServerEndpoint("invlt", null);
            testFailure("'invlt' passed as a link descriptor");
        } catch (ELnkDescriptorFormatException e) {
            testSuccess(e.getMessage());
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    @Test
    public void test3() {
        try {
            LnkFactory.getInstance().createClientEndpoint("invlt://addr", null);
            testFailure("Client endpoint returned for an invalid link type!");
        } catch (ELnkInvalidLinkTypeException e) {
            testSuccess(e.getMessage());
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Server-side counterpart of test3: an unknown link type must give
     * ELnkInvalidLinkTypeException.
     */
    @Test
    public void test4() {
        try {
            LnkFactory.getInstance().createServerEndpoint("invlt://addr", null);
            testFailure("Server endpoint returned for an invalid link type!");
        } catch (ELnkInvalidLinkTypeException e) {
            testSuccess(e.getMessage());
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * vlt0 must be rejected as an invalid link type when a client endpoint is requested.
     */
    @Test
    public void test5() {
        try {
            LnkFactory.getInstance().createClientEndpoint("vlt0://addr", null);
            testFailure("Client endpoint returned for an invalid link type!");
        } catch (ELnkInvalidLinkTypeException e) {
            testSuccess(e.getMessage());
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * vlt0 must also be rejected as an invalid link type on the server side.
     */
    @Test
    public void test6() {
        try {
            LnkFactory.getInstance().createServerEndpoint("vlt0://addr", null);
            testFailure("Server endpoint returned for an invalid link type!");
        } catch (ELnkInvalidLinkTypeException e) {
            testSuccess(e.getMessage());
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * vlt1 must be rejected as an invalid link type for a client endpoint.
     */
    @Test
    public void test7() {
        try {
            LnkFactory.getInstance().createClientEndpoint("vlt1://addr", null);
            testFailure("Client endpoint returned for an invalid link type!");
        } catch (ELnkInvalidLinkTypeException e) {
            testSuccess(e.getMessage());
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * vlt1 must be rejected as an invalid link type for a server endpoint too.
     */
    @Test
    public void test8() {
        try {
            LnkFactory.getInstance().createServerEndpoint("vlt1://addr", null);
            testFailure("Server endpoint returned for an invalid link type!");
        } catch (ELnkInvalidLinkTypeException e) {
            testSuccess(e.getMessage());
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * vlt2 passes the client-side type check but its class cannot be loaded, so the expected
     * exception is ELnkEndpointClassLoadException.
     */
    @Test
    public void test9() {
        try {
            LnkFactory.getInstance().createClientEndpoint("vlt2://addr", null);
            testFailure("Client endpoint returned for an valid link type but invalid classname!");
        } catch (ELnkEndpointClassLoadException e) {
            testSuccess(e.getMessage());
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * The same vlt2 type fails earlier on the server side, as an invalid link type, so the client
     * and server lookups are resolved separately.
     */
    @Test
    public void test10() {
        try {
            LnkFactory.getInstance().createServerEndpoint("vlt2://addr", null);
            testFailure("Server endpoint returned for an invalid link type!");
        } catch (ELnkInvalidLinkTypeException e) {
            testSuccess(e.getMessage());
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * vlt3 must be rejected as an invalid link type for a client endpoint.
     */
    @Test
    public void test11() {
        try {
            LnkFactory.getInstance().createClientEndpoint("vlt3://addr", null);
            testFailure("Client endpoint returned for an invalid link type!");
        } catch (ELnkInvalidLinkTypeException e) {
            testSuccess(e.getMessage());
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * vlt3 must be rejected as an invalid link type for a server endpoint.
     */
    @Test
    public void test12() {
        try {
            LnkFactory.getInstance().createServerEndpoint("vlt3://addr", null);
            testFailure("Server endpoint returned for an invalid link type!");
        } catch (ELnkInvalidLinkTypeException e) {
            testSuccess(e.getMessage());
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * vlt4 is the reverse of vlt2: on the client side it must fail as an invalid link type.
     */
    @Test
    public void test13() {
        try {
            LnkFactory.getInstance().createClientEndpoint("vlt4://addr", null);
            testFailure("Client endpoint returned for an invalid link type!");
        } catch (ELnkInvalidLinkTypeException e) {
            testSuccess(e.getMessage());
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * On the server side vlt4 passes the type check and fails at class loading, giving
     * ELnkEndpointClassLoadException.
     */
    @Test
    public void test14() {
        try {
            LnkFactory.getInstance().createServerEndpoint("vlt4://addr", null);
            testFailure("Server endpoint returned for an valid link type but invalid classname!");
        } catch (ELnkEndpointClassLoadException e) {
            testSuccess(e.getMessage());
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * vlt5 must be rejected as an invalid link type for a client endpoint.
     */
    @Test
    public void test15() {
        try {
            LnkFactory.getInstance().createClientEndpoint("vlt5://addr", null);
            testFailure("Client endpoint returned for an invalid link type!");
        } catch (ELnkInvalidLinkTypeException e) {
            testSuccess(e.getMessage());
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * vlt5 must be rejected as an invalid link type for a server endpoint.
     */
    @Test
    public void test16() {
        try {
            LnkFactory.getInstance().createServerEndpoint("vlt5://addr", null);
            testFailure("Server endpoint returned for an invalid link type!");
        } catch (ELnkInvalidLinkTypeException e) {
            testSuccess(e.getMessage());
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * vlt6 must fail at class loading on the client side.
     */
    @Test
    public void test17() {
        try {
            LnkFactory.getInstance().createClientEndpoint("vlt6://addr", null);
            testFailure("Client endpoint returned for an valid link type but invalid classname!");
        } catch (ELnkEndpointClassLoadException e) {
            testSuccess(e.getMessage());
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * vlt6 must fail at class loading on the server side as well.
     */
    @Test
    public void test18() {
        try {
            LnkFactory.getInstance().createServerEndpoint("vlt6://addr", null);
            testFailure("Server endpoint returned for an valid link type but invalid classname!");
        } catch (ELnkEndpointClassLoadException e) {
            testSuccess(e.getMessage());
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * From vlt7 on, the class loads and the failure is at instantiation. The expected exception is
     * ELnkEndpointClassInstantiateException, and the failure message names a missing create
     * method.
     */
    @Test
    public void test19() {
        try {
            LnkFactory.getInstance().createClientEndpoint("vlt7://addr", null);
            testFailure("Client endpoint returned for an valid link type but class missing create method!");
        } catch (ELnkEndpointClassInstantiateException e) {
            testSuccess(e.getMessage());
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Server-side counterpart of test19, expecting the same instantiation exception.
     */
    @Test
    public void test20() {
        try {
            LnkFactory.getInstance().createServerEndpoint("vlt7://addr", null);
            testFailure("Server endpoint returned for an valid link type but class missing create method!");
        } catch (ELnkEndpointClassInstantiateException e) {
            testSuccess(e.getMessage());
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * vlt8 must fail at instantiation; the failure message names a create method with the wrong
     * signature.
     */
    @Test
    public void test21() {
        try {
            LnkFactory.getInstance().createClientEndpoint("vlt8://addr", null);
            testFailure("Client endpoint returned for an valid link type but create method signature incorrect!");
        } catch (ELnkEndpointClassInstantiateException e) {
            testSuccess(e.getMessage());
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Server-side counterpart of test21.
     */
    @Test
    public void test22() {
        try {
            LnkFactory.getInstance().createServerEndpoint("vlt8://addr", null);
            testFailure("Server endpoint returned for an valid link type but create method signature incorrect!");
        } catch (ELnkEndpointClassInstantiateException e) {
            testSuccess(e.getMessage());
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * vlt9 must fail at instantiation; the failure message names a create method that returns
     * null.
     */
    @Test
    public void test23() {
        try {
            LnkFactory.getInstance().createClientEndpoint("vlt9://addr", null);
            testFailure("Client endpoint returned for an valid link type but create method returns null!");
        } catch (ELnkEndpointClassInstantiateException e) {
            testSuccess(e.getMessage());
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Server-side counterpart of test23.
     */
    @Test
    public void test24() {
        try {
            LnkFactory.getInstance().createServerEndpoint("vlt9://addr", null);
            testFailure("Server endpoint returned for an valid link type but create method returns null!");
        } catch (ELnkEndpointClassInstantiateException e) {
            testSuccess(e.getMessage());
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * A create method that throws an unchecked exception, as LnkTestCepVlt10.create does, must be
     * reported as ELnkEndpointClassInstantiateException rather than escape the factory.
     */
    @Test
    public void test25() {
        try {
            LnkFactory.getInstance().createClientEndpoint("vlt10://addr", null);
            testFailure("Client endpoint returned for an valid link type but create method threw exception!");
        } catch (ELnkEndpointClassInstantiateException e) {
            testSuccess(e.getMessage());
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Server-side counterpart of test25.
     */
    @Test
    public void test26() {
        try {
            LnkFactory.getInstance().createServerEndpoint("vlt10://addr", null);
            testFailure("Server endpoint returned for an valid link type but create method threw exception!");
        } catch (ELnkEndpointClassInstantiateException e) {
            testSuccess(e.getMessage());
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * For vlt11 even a thrown Error must come back wrapped as
     * ELnkEndpointClassInstantiateException. An Error would not be caught by the catch(Exception)
     * branch here.
     */
    @Test
    public void test27() {
        try {
            LnkFactory.getInstance().createClientEndpoint("vlt11://addr", null);
            testFailure("Client endpoint returned for an valid link type but create method threw error!");
        } catch (ELnkEndpointClassInstantiateException e) {
            testSuccess(e.getMessage());
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Server-side counterpart of test27.
     */
    @Test
    public void test28() {
        try {
            LnkFactory.getInstance().createServerEndpoint("vlt11://addr", null);
            testFailure("Server endpoint returned for an valid link type but create method threw error!");
        } catch (ELnkEndpointClassInstantiateException e) {
            testSuccess(e.getMessage());
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * For vlt12 a create method that returns an object of the wrong type, as
     * LnkTestCepVlt12.create returns a bare Object, must be reported as an instantiation failure.
     */
    @Test
    public void test29() {
        try {
            LnkFactory.getInstance().createClientEndpoint("vlt12://addr", null);
            testFailure("Client endpoint returned for an valid link type but create method returned an invalid object type!");
        } catch (ELnkEndpointClassInstantiateException e) {
            testSuccess(e.getMessage());
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Server-side counterpart of test29.
     */
    @Test
    public void test30() {
        try {
            LnkFactory.getInstance().createServerEndpoint("vlt12://addr", null);
            testFailure("Server endpoint returned for an valid link type but create method returned an invalid object type!");
        } catch (ELnkEndpointClassInstantiateException e) {
            testSuccess(e.getMessage());
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    @Test
    public void test31() {
        try {
            ILnkClientEndpoint cep = LnkFactory.getInstance().createClientEndpoint("vlt13://addr", null);
            if (!(cep instanceof LnkTestCepVlt13)) testFailure("Instantiated incorrect class [" + cep + "]");
            String str = ((LnkTestCepVlt13) cep).toString();
            if (str.compareTo("vlt13addr") != 0) testFailure("Descriptor was not parsed correctly. Should be 'vlt3addr'. Was '" + str + "'");
            testSuccess("Successfully parsed descriptor and created client endpoint");
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }

    }

    /**
     * Same success check through createServerEndpoint, using the LnkTestSepVlt13 class and its
     * toString.
     */
    @Test
    public void test32() {
        try {
            ILnkServerEndpoint sep = LnkFactory.getInstance().createServerEndpoint("vlt13://addr", null);
            if (!(sep instanceof LnkTestSepVlt13)) testFailure("Instantiated incorrect class [" + sep + "]");
            String str = ((LnkTestSepVlt13) sep).toString();
            if (str.compareTo("vlt13addr") != 0) testFailure("Descriptor was not parsed correctly. Should be 'vlt3addr'. Was '" + str + "'");
            testSuccess("Successfully parsed descriptor and created server endpoint");
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }

    }
}
