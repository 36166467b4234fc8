/*
 * Unit tests check how a channel key template holding ${name} and ${name::default} variables is
 * resolved against a message, two key resolution tables and inline defaults. Each test builds a
 * message and two Properties tables, then passes them to testKeyResolution, which runs the same
 * key through three resolveMessageKey overloads and asserts that each gives the expected string.
 * The expected results show the priority order: a message field first, then the first table, then
 * the second table, then the inline default. Two tests read runtime settings for empty-field and
 * key-cleaning behaviour, so their expected outcome depends on system properties set before they
 * run.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.test.unit.generated.xbuf.Message;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.sma.MessageBusBindingFactory;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.MessageChannelBase;

import java.util.Map;
import java.util.Properties;

import org.junit.Assert;
import org.junit.Test;

public class ChannelKeyResolutionTest
{
    @Test
    public void testDefaultKeyResolutionFromDefault() throws Throwable
    {
        // Test defaults
        Message m = Message.create();
        // No table is given and the message has no such field, so the inline default after "::"
        // fills the variable.
        testKeyResolution(
            m,
            null,
            null,
            "/${NonExistentField::DefaultValue}",
            "/DefaultValue"
            );       
    }

    @Test
    public void testKeyResolutionFromChannelKRT() throws Throwable
    {
        Message m = Message.create();

        // Test resolution from a KRT
        Properties krt1 = new Properties();
        // krt1 holds only an unrelated key, so lookup falls through to krt2.
        krt1.setProperty("SomthingElse", "KRT1Value");
        Properties krt2 = new Properties();
        krt2.setProperty("NonExistentField", "KRT2Value");
        testKeyResolution(
            m,
            krt1,
            krt2,
            "/${NonExistentField::DefaultValue}",
            "/KRT2Value"
            );       
    }

    @Test
    public void testKeyResolutionFromSuppliedKRT() throws Throwable
    {
        Message m = Message.create();

        // Test resolution from a supplied KRT - takes priority
        Properties krt1 = new Properties();
        // Both tables define the variable, and the expected "/KRT1Value" shows that the first
        // table wins.
        krt1.setProperty("NonExistentField", "KRT1Value");
        Properties krt2 = new Properties();
        krt2.setProperty("NonExistentField", "KRT2Value");
        testKeyResolution(
            m,
            krt1,
            krt2,
            "/${NonExistentField::DefaultValue}",
            "/KRT1Value"
            );
    }
    
    @Test
    public void testKeyResolutionFromMessage() throws Throwable
    {
        Message m = Message.create();
        // The message field's value 10 beats the entries in both tables, giving "/10".
        m.setIntField(10);

        // Message field values take priority over both KRTs
        Properties krt1 = new Properties();
        krt1.setProperty("IntField", "KRT1Value");
        Properties krt2 = new Properties();
        krt2.setProperty("IntField", "KRT2Value");
        testKeyResolution(
            m,
            krt1,
            krt2,
            "/${IntField::DefaultValue}",
            "/10"
            );
    }
    
    @Test
    public void testMixedKRTAndMessageResolution() throws Throwable
    {
        // Mixed Resolutions from multiple souces
        Message m = Message.create();
        m.setStringField("A");

        Properties krt1 = new Properties();
        krt1.setProperty("KRT1Field", "1");
        Properties krt2 = new Properties();
        krt2.setProperty("KRT2Field", "2");
        // Each variable comes from a different source: StringField from the message ("A"),
        // KRT1Field from krt1 ("1", which overrides its default) and KRT2Field from krt2 ("2").
        testKeyResolution(
            m,
            krt1,
            krt2,
            "/${StringField}/${KRT1Field::DefaultValue}/${KRT2Field}",
            "/A/1/2"
            );
    }     

    @Test
    public void testMissingVariablePartFails() throws Throwable
    {
        Message m = Message.create();
        m.setIntField(10);

        Properties krt1 = new Properties();
        krt1.setProperty("IntField", "KRT1Value");
        Properties krt2 = new Properties();
        krt2.setProperty("IntField", "KRT2Value");
        try {
            // StringField is unset and has neither a default nor a table entry, so resolution must
            // throw SmaException; returning normally reaches Assert.fail.
            testKeyResolution(
                m,
                krt1,
                krt2,
                "/${StringField}/${IntField::DefaultValue}",
                "Doesn'tMatter"
                );
            Assert.fail("Shouldn't be able to resolve channel key without a substitution value for StringField");
        }
        catch(SmaException e) { }
    }
    @Test
    public void testEmptyVariablePartFails() throws Throwable
    {
        Message m = Message.create();
        m.setIntField(10);
        // An empty string counts as a set but empty value, and whether it is accepted depends on
        // nv.sma.allowEmptyKeyField.
        m.setStringField("");

        Properties krt1 = new Properties();
        krt1.setProperty("IntField", "KRT1Value");
        Properties krt2 = new Properties();
        krt2.setProperty("IntField", "KRT2Value");
        
        try {
            testKeyResolution(
                m,
                krt1,
                krt2,
                "/${StringField}/${IntField::DefaultValue}",
                "//10"
                );
            // When empty fields are allowed, the result must equal "//10"; otherwise an exception
            // is required, and any normal return fails the test.
            if (! XRuntime.getValue("nv.sma.allowEmptyKeyField", false)) {
                Assert.fail("Shouldn't be able to resolve channel key without a substitution value for StringField");
            }
        }
        catch(SmaException e) { }
    }     
    
    @Test
    public void testCleanChannelKey() throws Throwable
    {
        Message m = Message.create();
        m.setStringField("A/B/C");
        Properties krt1 = new Properties();
        krt1.setProperty("KRT1Field", "D.E.F");
        Properties krt2 = new Properties();
        krt2.setProperty("KRT2_FIELD", "G*H#I");
        
        // With cleaning on, '/', '.', '*' and '#' inside substituted values become '_', so "A/B/C"
        // becomes "A_B_C" and the default "/" becomes "_"; the template's own separators are kept.
        if (XRuntime.getValue("nv.sma.cleanMessageKey", false)) {
            testKeyResolution(
                m,
                krt1,
                krt2,
                "/${StringField}/${KRT1Field::DefaultValue}/${KRT2_FIELD}/${Defaulted::/}",
                "/A_B_C/D_E_F/G_H_I/_"
                );
        } else {
            // Without cleaning, values are inserted verbatim, so the default "/" for Defaulted
            // yields the trailing "//".
            testKeyResolution(
                m,
                krt1,
                krt2,
                "/${StringField}/${KRT1Field::DefaultValue}/${KRT2_FIELD}/${Defaulted::/}",
                "/A/B/C/D.E.F/G*H#I//"
                );
        }
    }

    /**
     * Checks one key against three resolveMessageKey overloads: one using only the parsed parts,
     * one also given pre-parsed variable names, and one taking a reusable XString and
     * XString-valued tables. All three must equal expectedValue.
     */
    private void testKeyResolution(MessageView m, Properties krt1, Properties krt2, String key, String expectedValue) throws Throwable
    {
        // String Based Resolutions
        XString[] keyParts = MessageChannelBase.parseKey(key);
        // Defaults after "::" are parsed from the raw key text rather than from keyParts.
        MessageChannel.RawKeyResolutionTable variableKeyDefaults = MessageChannelBase.parseChannelKeyVariableDefaults(key);
        Assert.assertEquals(
            "Didn't resololve correct key",
            expectedValue,
            MessageChannelBase.resolveMessageKey(keyParts, m, krt1, krt2, variableKeyDefaults)
        );
        String[][] channelKeyParts = MessageChannelBase.parseChannelKeyVariables(keyParts);
        Assert.assertEquals(
            "Didn't resololve correct key",
            expectedValue,
            MessageChannelBase.resolveMessageKey(keyParts, channelKeyParts, m, krt1, krt2, variableKeyDefaults)
        );
        
        // XString Based Resolutions
        XString resolvedKey = XString.create(256, true);
        // A null Properties table stays a null raw table, so the null-table path is exercised here
        // as well.
        MessageChannel.RawKeyResolutionTable rawKrt1 = null, rawKrt2 = null; 
        if (krt1 != null) {
            rawKrt1 = MessageBusBindingFactory.createRawKeyResolutionTable();
            for (Map.Entry<Object, Object> krt1KV : krt1.entrySet()) {
                rawKrt1.put(krt1KV.getKey().toString(), XString.create(krt1KV.getValue().toString()));
            }
        }
        if (krt2!= null) {
            rawKrt2 = MessageBusBindingFactory.createRawKeyResolutionTable();
            for (Map.Entry<Object, Object> krt2KV : krt2.entrySet()) {
                rawKrt2.put(krt2KV.getKey().toString(), XString.create(krt2KV.getValue().toString()));
            }
        }
        MessageChannel.RawKeyResolutionTable rawVariableKeyDefaults = MessageBusBindingFactory.createRawKeyResolutionTable();    
        // getValue() on the returned XString gives the string compared with the same expected
        // value as the String-based overloads.
        Assert.assertEquals(
            "Didn't resololve correct key",
            expectedValue,
            MessageChannelBase.resolveMessageKey(resolvedKey, keyParts, channelKeyParts, m, rawKrt1, rawKrt2, variableKeyDefaults).getValue()
        );
    }
}
