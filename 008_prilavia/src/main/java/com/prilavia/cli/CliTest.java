/*
 * Unit tests for the command executor. Each test builds a CommandExecutor around an instance of a
 * nested test class and one of its methods, found either by reflection with exact parameter types
 * or by lower-cased name. It then calls execute with text arguments and asserts on the returned
 * value. The echo methods return their input unchanged, so each assertion checks that the text was
 * converted to the parameter's type, that annotated defaults and valid options apply, or that an
 * option fills an annotated field. Most tests then print help to standard output and only check
 * that doing so does not throw.
 */
package com.prilavia.cli;

import com.prilavia.cli.annotations.Argument;
import com.prilavia.cli.annotations.Command;
import com.prilavia.cli.annotations.Option;
import com.prilavia.cli.annotations.RemainingArgs;

import java.util.Currency;
import java.util.Date;

import org.junit.Assert;
import org.junit.Test;

public class CliTest {
    /**
     * The constant names are the text the enum test passes in, so renaming Value1 also changes the
     * string "Value1" the test must send.
     */
    public enum TestEnum 
    {
        Value1,
        Value2
    }
    
    /**
     * A non-static inner class, so it can only be created from an instance of CliTest, as the test
     * methods do. Every method returns its parameter as given, so any difference in the result
     * comes from the executor's text conversion.
     */
    public class UnannotatedParamatersTestObject
    {
        @Command public String echoString(String echo) throws Exception { return echo; }
        @Command public char echoChar(char echo) throws Exception { return echo; }
        @Command public byte echoByte(byte echo) throws Exception { return echo; }
        @Command public short echoShort(short echo) throws Exception { return echo; }
        @Command public int echoInt(int echo) throws Exception { return echo; }
        @Command public long echoLong(long echo) throws Exception { return echo; }
        @Command public float echoFloat(float echo) throws Exception { return echo; }
        @Command public double echoDouble(double echo) throws Exception { return echo; }
        @Command public Currency echoCurrency(Currency echo) throws Exception { return echo; }
        @Command public Date echoDate(Date echo) throws Exception { return echo; }
        @Command public TestEnum echoEnum(TestEnum echo) throws Exception { return echo; }
        
        /**
         * Joins the nine values with single spaces and leaves a trailing space, e.g. 1, 'a', 2, 3,
         * 4, 5.0f, 6.0, "s" and USD give "1 a 2 3 4 5.0 6.0 s USD ".
         */
        @Command public String echoMultiArgumentCommand(
            byte aByte, char aChar, short aShort, int aInt, long aLong, float aFloat, double aDouble, String aString, Currency aCurrency 
        ) throws Exception { return aByte +" "+aChar+" "+aShort+" "+aInt+" "+aLong+" "+aFloat+" "+aDouble+" "+aString+" "+aCurrency+" "; }

        @Command public String echoStringArray(
            @RemainingArgs(name="echo", defaultValue="one \"two three \"", description="echos a String array") String echo
        ) throws Exception { return echo; }

        /**
         * The default "red" is one of the valid options, so leaving the argument out still passes
         * the valid-option check.
         */
        @Command public String echoColor(
            @Argument(name="color", position=1, defaultValue="red", validOptions={"red", "blue"}) String color
        ) throws Exception { return color; }
    }
    
    @Command
    public class BoxedOptionTestObject
    {
        /**
         * A boxed Integer field matches the Integer branch of OptionHandler.createOption and so is
         * registered as an integer option.
         */
        @Option(shortForm='n', longForm="number") Integer number;
        public Integer run() { return number; }
    }

    @Test
    public void testStringMethodInvocation() throws Exception 
    {
        // getMethod needs the exact parameter types, so changing echoString's signature makes this
        // lookup throw NoSuchMethodException before any assertion runs.
        CommandExecutor executor = CommandExecutor.createExecutor(
            new UnannotatedParamatersTestObject(), UnannotatedParamatersTestObject.class.getMethod("echoString", new Class[] { String.class })
        );
        Assert.assertEquals("Expected same string to be echoed", "Test String", executor.execute("Test String"));
        executor.help(System.out);
    }
    
    @Test
    public void testCharMethodInvocation() throws Exception 
    {
        CommandExecutor executor = CommandExecutor.createExecutor(
            new UnannotatedParamatersTestObject(), UnannotatedParamatersTestObject.class.getMethod("echoChar", new Class[] { char.class })
        );
        // execute returns an Object, so the char comes back boxed and is compared with a
        // Character.
        Assert.assertEquals("Expected same char to be echoed", new Character('T'), executor.execute("T"));
        executor.help(System.out);
    }
    
    @Test
    public void testByteMethodInvocation() throws Exception 
    {
        CommandExecutor executor = CommandExecutor.createExecutor(
            new UnannotatedParamatersTestObject(), UnannotatedParamatersTestObject.class.getMethod("echoByte", new Class[] { byte.class })
        );
        // The cast matters because assertEquals compares boxed objects: an uncast 127 would be an
        // Integer and never equal the Byte returned. 127 is also the largest value a byte can
        // hold.
        Assert.assertEquals("Expected same byte to be echoed", (byte)127, executor.execute("127"));
        executor.help(System.out);
    }
    
    @Test
    public void testShortMethodInvocation() throws Exception 
    {
        CommandExecutor executor = CommandExecutor.createExecutor(
            new UnannotatedParamatersTestObject(), UnannotatedParamatersTestObject.class.getMethod("echoShort", new Class[] { short.class })
        );
        // Cast to short for the same reason as the byte test, so both sides box to Short.
        Assert.assertEquals("Expected same short to be echoed", (short)127, executor.execute("127"));
        executor.help(System.out);
    }
    
    @Test
    public void testIntMethodInvocation() throws Exception 
    {
        CommandExecutor executor = CommandExecutor.createExecutor(
            new UnannotatedParamatersTestObject(), UnannotatedParamatersTestObject.class.getMethod("echoInt", new Class[] { int.class })
        );
        Assert.assertEquals("Expected same int to be echoed", (int)127, executor.execute("127"));
        executor.help(System.out);
    }

    @Test
    public void testLongMethodInvocation() throws Exception 
    {
        CommandExecutor executor = CommandExecutor.createExecutor(
            new UnannotatedParamatersTestObject(), UnannotatedParamatersTestObject.class.getMethod("echoLong", new Class[] { long.class })
        );
        Assert.assertEquals("Expected same long to be echoed", (long)127, executor.execute("127"));
        executor.help(System.out);
    }

    @Test
    public void testEnumMethodInvocation() throws Exception 
    {
        CommandExecutor executor = CommandExecutor.createExecutor(
            new UnannotatedParamatersTestObject(), UnannotatedParamatersTestObject.class.getMethod("echoEnum", new Class[] { TestEnum.class })
        );
        // The enum is resolved from the constant's name, so the text must match the case of
        // Value1.
        Assert.assertEquals("Expected same enum to be echoed", TestEnum.Value1, executor.execute("Value1"));
        executor.help(System.out);
    }
    
    @Test
    public void testStringRemainingArgs() throws Exception 
    {
        CommandExecutor executor = CommandExecutor.createExecutor(
            new UnannotatedParamatersTestObject(), UnannotatedParamatersTestObject.class.getMethod("echoStringArray", new Class[] { String.class })
        );
        // A single word passes through the join unchanged.
        Assert.assertEquals("Expected same String to be echoed", "Value1", executor.execute("Value1"));
        executor.help(System.out);
    }
    
    @Test
    public void testStringRemainingArgsDefaultValue() throws Exception 
    {
        CommandExecutor executor = CommandExecutor.createExecutor(
            new UnannotatedParamatersTestObject(), UnannotatedParamatersTestObject.class.getMethod("echoStringArray", new Class[] { String.class })
        );
        Assert.assertEquals("Expected same String to be echoed", "one \"two three \"", executor.execute());
        executor.help(System.out);
    }

    @Test
    public void testArgumentDefaultValue() throws Exception 
    {
        CommandExecutor executor = CommandExecutor.createExecutor(
            new UnannotatedParamatersTestObject(), UnannotatedParamatersTestObject.class.getMethod("echoColor", new Class[] { String.class })
        );
        // A required argument left out takes its default, which is one of its valid options.
        Assert.assertEquals("Expected the default to be used", "red", executor.execute());
    }

    @Test
    public void testCommandByMethodName() throws Exception 
    {
        // A command without a name of its own is found by its lower-cased method name.
        Assert.assertEquals("Test String", CommandExecutor.createExecutor(new UnannotatedParamatersTestObject(), "echostring").execute("Test String"));
    }

    @Test
    public void testBoxedOption() throws Exception 
    {
        CommandExecutor executor = CommandExecutor.createExecutor(new BoxedOptionTestObject(), BoxedOptionTestObject.class.getMethod("run"));
        // execute takes several strings; "-n" "5" set the field, and the expected 5 boxes to
        // Integer to match the field's type.
        Assert.assertEquals("Expected the option to set the Integer field", 5, executor.execute("-n", "5"));
    }
 }
