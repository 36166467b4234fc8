/*
 * JUnit tests for CommandExecutor. Each test reflects one @Command echo method of the inner test
 * object, builds an executor from an instance and that Method, and calls execute with a string. It
 * then asserts that the result equals the input converted to the method's parameter type. Each
 * test finally prints the executor's help to standard output, which only has to finish without
 * throwing.
 */
package com.prilavia.cli;

import com.prilavia.cli.annotations.Command;

import java.util.Currency;
import java.util.Date;

import org.junit.Assert;
import org.junit.Test;

public class CliTest {

    /**
     * Enum target for the enum conversion test, which expects execute("Value1") to return the
     * constant whose name is exactly that string.
     */
    public enum TestEnum {
        Value1, Value2
    }

    /**
     * A non-static inner class, so each instance needs an enclosing CliTest; the test methods can
     * create it only because they are instance methods. Its parameters carry no argument
     * annotations, and each method returns its input unchanged, so a command's result is the value
     * the executor produced from the raw string.
     */
    public class UnannotatedParamatersTestObject {
        @Command
        public String echoString(String echo) throws Exception {
            return echo;
        }

        @Command
        public char echoChar(char echo) throws Exception {
            return echo;
        }

        @Command
        public byte echoByte(byte echo) throws Exception {
            return echo;
        }

        @Command
        public short echoShort(short echo) throws Exception {
            return echo;
        }

        @Command
        public int echoInt(int echo) throws Exception {
            return echo;
        }

        @Command
        public long echoLong(long echo) throws Exception {
            return echo;
        }

        @Command
        public float echoFloat(float echo) throws Exception {
            return echo;
        }

        @Command
        public double echoDouble(double echo) throws Exception {
            return echo;
        }

        @Command
        public Currency echoCurrency(Currency echo) throws Exception {
            return echo;
        }
        
        @Command
        public Date echoDate(Date echo) throws Exception {
            return echo;
        }

        @Command
        public TestEnum echoEnum(TestEnum echo) throws Exception {
            return echo;
        }

        @Command
        public String echoMultiArgumentCommand(
            byte aByte, 
            char aChar, 
            short aShort, 
            int aInt, 
            long aLong, 
            float aFloat, 
            double aDouble,
            String aString, 
            Currency aCurrency) 
        throws Exception {
            // Values are joined in parameter order, each followed by one space, so the result
            // keeps a trailing space after the currency; any expected string must include it.
            return 
                aByte + " " + 
                aChar + " " + 
                aShort + " " + 
                aInt + " " + 
                aLong + " " + 
                aFloat + " " + 
                aDouble + " " + 
                aString +  " " + 
                aCurrency +  " "
            ;
        }
    }

    @Test
    public void testStringMethodInvocation() throws Exception {
        final CommandExecutor executor = CommandExecutor.createExecutor(
            new UnannotatedParamatersTestObject(),
            UnannotatedParamatersTestObject.class.getMethod("echoString", String.class)
        );
        Assert.assertEquals("Expected same string to be echoed", "Test String", executor.execute("Test String"));
        // Help output is not asserted; the call only checks that usage can be rendered for this
        // method's signature.
        executor.help(System.out);
    }

    @Test
    public void testCharMethodInvocation() throws Exception {
        final CommandExecutor executor = CommandExecutor.createExecutor(
            new UnannotatedParamatersTestObject(),
            UnannotatedParamatersTestObject.class.getMethod("echoChar", char.class)
        );
        // The expected value is a boxed Character because assertEquals compares objects, and a
        // char result comes back boxed from execute.
        Assert.assertEquals("Expected same char to be echoed", new Character('T'), executor.execute("T"));
        executor.help(System.out);
    }

    @Test
    public void testByteMethodInvocation() throws Exception {
        final CommandExecutor executor = CommandExecutor.createExecutor(
            new UnannotatedParamatersTestObject(),
            UnannotatedParamatersTestObject.class.getMethod("echoByte", byte.class)
        );
        // 127 is Byte.MAX_VALUE, the largest value a byte can hold, so "127" parses without
        // overflow. The same string is reused below for short, int and long.
        Assert.assertEquals("Expected same byte to be echoed", Byte.valueOf((byte)127), executor.execute("127"));
        executor.help(System.out);
    }

    @Test
    public void testShortMethodInvocation() throws Exception {
        final CommandExecutor executor = CommandExecutor.createExecutor(
            new UnannotatedParamatersTestObject(),
            UnannotatedParamatersTestObject.class.getMethod("echoShort", short.class)
        );
        // The expected value must be a Short, not an Integer, because
        // Short.valueOf(127).equals(Integer.valueOf(127)) is false. A wrong boxed type in the
        // executor's result would make this test fail.
        Assert.assertEquals("Expected same short to be echoed", Short.valueOf((short)127), executor.execute("127"));
        executor.help(System.out);
    }

    @Test
    public void testIntMethodInvocation() throws Exception {
        final CommandExecutor executor = CommandExecutor.createExecutor(
            new UnannotatedParamatersTestObject(),
            UnannotatedParamatersTestObject.class.getMethod("echoInt", int.class)
        );
        Assert.assertEquals("Expected same int to be echoed", Integer.valueOf(127), executor.execute("127"));
        executor.help(System.out);
    }

    @Test
    public void testLongMethodInvocation() throws Exception {
        final CommandExecutor executor = CommandExecutor.createExecutor(
            new UnannotatedParamatersTestObject(),
            UnannotatedParamatersTestObject.class.getMethod("echoLong", long.class)
        );
        Assert.assertEquals("Expected same long to be echoed", Long.valueOf(127L), executor.execute("127"));
        executor.help(System.out);
    }

    @Test
    public void testEnumMethodInvocation() throws Exception {
        final CommandExecutor executor = CommandExecutor.createExecutor(
            new UnannotatedParamatersTestObject(),
            UnannotatedParamatersTestObject.class.getMethod("echoEnum", TestEnum.class)
        );
        // The string is the exact constant name. The message text says long, but this test asserts
        // the enum result.
        Assert.assertEquals("Expected same long to be echoed", TestEnum.Value1, executor.execute("Value1"));
        executor.help(System.out);
    }
}
