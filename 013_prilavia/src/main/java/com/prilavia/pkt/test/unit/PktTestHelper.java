/*
 * Writes forty small Key=value packet-type config files under the runtime root's conf/packets
 * directory, calls PktFactory.getInstance() while they exist, and then deletes them. The static
 * files array is the state the two steps share: createPacketTypeConfigFiles fills it and
 * deletePacketTypeConfigFiles walks it, so loadPacketTypes must run them in that order. The other
 * static helpers check packets and bodies: the body's type id, how header and body are linked, and
 * the serialization and deserialization policies of the packet, header, subheaders and body, with
 * each policy check delegated to PktSerializableTest.checkPoliciesInEntity.
 */
package com.prilavia.pkt.test.unit;

import com.prilavia.ci.XRuntime;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktHeader;
import com.prilavia.pkt.PktPacket;
import com.prilavia.test.UnitTest;

import java.io.File;
import java.io.FileWriter;

/**
 * Extends UnitTest so its static helpers can report through testFailure; every member is static,
 * and the package-private methods can only be reached from classes in this package.
 */
public final class PktTestHelper extends UnitTest {
    
    // ==========================================================================
    // Packet definitions
    // ==========================================================================
    
    private static File[] files = new File[40];

    /**
     * The invpt id is 0, the same value as the vpt0 and vpt21 ids, so these three cannot be told
     * apart by id alone; no config file is written under the invpt name.
     */
    final static short PKT_TYPE_INVPT_ID   = 0;
    final static String PKT_TYPE_INVPT_NAME   = "invpt";

    /**
     * This id is never written to disk, because the vpt0 config file is created empty.
     */
    final static short PKT_TYPE_VPT0_ID   = 0;
    final static String PKT_TYPE_VPT0_NAME   = "vpt0";
    /**
     * From vpt1 on, each id is 900 plus the number in its name, e.g. vpt6 is 906, which is written
     * as the decimal text Id=906; vpt21 is the one exception.
     */
    final static short PKT_TYPE_VPT1_ID   = 901;
    final static String PKT_TYPE_VPT1_NAME   = "vpt1";
    final static short PKT_TYPE_VPT2_ID   = 902;
    final static String PKT_TYPE_VPT2_NAME   = "vpt2";
    final static short PKT_TYPE_VPT3_ID   = 903;
    final static String PKT_TYPE_VPT3_NAME   = "vpt3";
    final static short PKT_TYPE_VPT4_ID   = 904;
    final static String PKT_TYPE_VPT4_NAME   = "vpt4";
    final static short PKT_TYPE_VPT5_ID   = 905;
    final static String PKT_TYPE_VPT5_NAME   = "vpt5";
    final static short PKT_TYPE_VPT6_ID   = 906;
    final static String PKT_TYPE_VPT6_NAME   = "vpt6";
    final static short PKT_TYPE_VPT7_ID   = 907;
    final static String PKT_TYPE_VPT7_NAME   = "vpt7";
    final static short PKT_TYPE_VPT8_ID   = 908;
    final static String PKT_TYPE_VPT8_NAME   = "vpt8";
    final static short PKT_TYPE_VPT9_ID   = 909;
    final static String PKT_TYPE_VPT9_NAME   = "vpt9";
    final static short PKT_TYPE_VPT10_ID   = 910;
    final static String PKT_TYPE_VPT10_NAME   = "vpt10";
    final static short PKT_TYPE_VPT11_ID   = 911;
    final static String PKT_TYPE_VPT11_NAME   = "vpt11";
    final static short PKT_TYPE_VPT12_ID   = 912;
    final static String PKT_TYPE_VPT12_NAME   = "vpt12";
    final static short PKT_TYPE_VPT13_ID   = 913;
    final static String PKT_TYPE_VPT13_NAME   = "vpt13";
    final static short PKT_TYPE_VPT14_ID   = 914;
    final static String PKT_TYPE_VPT14_NAME   = "vpt14";
    final static short PKT_TYPE_VPT15_ID   = 915;
    final static String PKT_TYPE_VPT15_NAME   = "vpt15";
    final static short PKT_TYPE_VPT16_ID   = 916;
    final static String PKT_TYPE_VPT16_NAME   = "vpt16";
    final static short PKT_TYPE_VPT17_ID   = 917;
    final static String PKT_TYPE_VPT17_NAME   = "vpt17";
    final static short PKT_TYPE_VPT18_ID   = 918;
    final static String PKT_TYPE_VPT18_NAME   = "vpt18";
    final static short PKT_TYPE_VPT19_ID   = 919;
    final static String PKT_TYPE_VPT19_NAME   = "vpt19";
    final static short PKT_TYPE_VPT20_ID   = 920;
    final static String PKT_TYPE_VPT20_NAME   = "vpt20";
    /**
     * Unlike its neighbours, vpt21 uses id 0 instead of 921; its file pairs Id=0 with an otherwise
     * valid body class.
     */
    final static short PKT_TYPE_VPT21_ID   = 0;
    final static String PKT_TYPE_VPT21_NAME   = "vpt21";
    final static short PKT_TYPE_VPT22_ID   = 922;
    final static String PKT_TYPE_VPT22_NAME   = "vpt22";
    final static short PKT_TYPE_VPT23_ID   = 923;
    final static String PKT_TYPE_VPT23_NAME   = "vpt23";

    /**
     * The vptnb ids run 2001 to 2008, matching the number in each name; their files sit at indices
     * 24 to 31 of files.
     */
    final static short PKT_TYPE_VPTNB1_ID   = 2001;
    final static String PKT_TYPE_VPTNB1_NAME   = "vptnb1";
    final static short PKT_TYPE_VPTNB2_ID   = 2002;
    final static String PKT_TYPE_VPTNB2_NAME   = "vptnb2";
    final static short PKT_TYPE_VPTNB3_ID   = 2003;
    final static String PKT_TYPE_VPTNB3_NAME   = "vptnb3";
    final static short PKT_TYPE_VPTNB4_ID   = 2004;
    final static String PKT_TYPE_VPTNB4_NAME   = "vptnb4";
    final static short PKT_TYPE_VPTNB5_ID   = 2005;
    final static String PKT_TYPE_VPTNB5_NAME   = "vptnb5";
    final static short PKT_TYPE_VPTNB6_ID   = 2006;
    final static String PKT_TYPE_VPTNB6_NAME   = "vptnb6";
    final static short PKT_TYPE_VPTNB7_ID   = 2007;
    final static String PKT_TYPE_VPTNB7_NAME   = "vptnb7";
    final static short PKT_TYPE_VPTNB8_ID   = 2008;
    final static String PKT_TYPE_VPTNB8_NAME   = "vptnb8";

    /**
     * The vptfxb ids run 3001 to 3008 with files at indices 32 to 39; this group repeats the vptnb
     * policy layout with different ids and body class names.
     */
    final static short PKT_TYPE_VPTFXB1_ID   = 3001;
    final static String PKT_TYPE_VPTFXB1_NAME   = "vptfxb1";
    final static short PKT_TYPE_VPTFXB2_ID   = 3002;
    final static String PKT_TYPE_VPTFXB2_NAME   = "vptfxb2";
    final static short PKT_TYPE_VPTFXB3_ID   = 3003;
    final static String PKT_TYPE_VPTFXB3_NAME   = "vptfxb3";
    final static short PKT_TYPE_VPTFXB4_ID   = 3004;
    final static String PKT_TYPE_VPTFXB4_NAME   = "vptfxb4";
    final static short PKT_TYPE_VPTFXB5_ID   = 3005;
    final static String PKT_TYPE_VPTFXB5_NAME   = "vptfxb5";
    final static short PKT_TYPE_VPTFXB6_ID   = 3006;
    final static String PKT_TYPE_VPTFXB6_NAME   = "vptfxb6";
    final static short PKT_TYPE_VPTFXB7_ID   = 3007;
    final static String PKT_TYPE_VPTFXB7_NAME   = "vptfxb7";
    final static short PKT_TYPE_VPTFXB8_ID   = 3008;
    final static String PKT_TYPE_VPTFXB8_NAME   = "vptfxb8";

    /**
     * Creates or truncates each file and writes lines of the form Key=value, each ended by a
     * newline; the keys used are Id (ID in vpt3 and vpt4), BodyClass, SerializationPolicy and
     * DeserializationPolicy, plus two extra properties in vpt20. Each file has its own try block,
     * so a failure on one, such as the FileWriter constructor throwing because conf/packets does
     * not exist, is only printed to standard output and the remaining files are still attempted.
     */
    private static void createPacketTypeConfigFiles () {

        // Builds the paths before any writing; for example i = 6 gives the root directory followed
        // by /conf/packets/vpt6. The bound of 24 covers vpt0 through vpt23.
        for(int i = 0; i < 24; i++){
            files[i]= new File(XRuntime.getRootDirectory()+"/conf/packets/"+"vpt"+i);
        }
        //vpt0 - Empty file
        try {
            // Opening and closing a FileWriter without writing leaves a zero-length file, or cuts
            // an existing one down to zero length.
            FileWriter fw = new FileWriter(files[0]);
            fw.close();
        } catch (Exception e) {
            System.out.println("Failed to create config file for vpt0 [" + e + "]");
        }

        //vpt1 - Only partial information, BodyClass missing
        try {
            FileWriter fw = new FileWriter(files[1]);
            // Only the Id line is written, so this file has no BodyClass key at all.
            fw.write("Id="+PKT_TYPE_VPT1_ID+"\n");
            fw.close();
        } catch (Exception e) {
            System.out.println("Failed to create config file for vpt1 [" + e + "]");
        }

        //vpt2 - Only partial information, ID missing
        try {
            FileWriter fw = new FileWriter(files[2]);
            // A BodyClass line without any Id line; its value is not package-qualified like the
            // body classes in the valid files.
            fw.write("BodyClass=BodyClassName\n");
            fw.close();
        } catch (Exception e) {
            System.out.println("Failed to create config file for vpt2 [" + e + "]");
        }

        //vpt3 - ID key in upper case, invalid body class name
        try {
            // Uses the key ID rather than Id, the spelling every file from vpt5 on uses, together
            // with a body class value that is not package-qualified.
            FileWriter fw = new FileWriter(files[3]);
            fw.write("ID="+PKT_TYPE_VPT3_ID+"\n");
            fw.write("BodyClass=InvBodyClassName\n");
            fw.close();
        } catch (Exception e) {
            System.out.println("Failed to create config file for vpt3 [" + e + "]");
        }

        //vpt4 - ID key in upper case, invalid body class name
        try {
            // Same content as vpt3 apart from the id value 904, so the two files differ only in
            // that number.
            FileWriter fw = new FileWriter(files[4]);
            fw.write("ID="+PKT_TYPE_VPT4_ID+"\n");
            fw.write("BodyClass=InvBodyClassName\n");
            fw.close();
        } catch (Exception e) {
            System.out.println("Failed to create config file for vpt4 [" + e + "]");
        }

        //vpt5 - invalid body class name
        try {
            // The Id key has the usual spelling here, so the body class value InvBodyClassName is
            // the only thing that sets this file apart from vpt6 and the other valid ones.
            FileWriter fw = new FileWriter(files[5]);
            fw.write("Id="+PKT_TYPE_VPT5_ID+"\n");
            fw.write("BodyClass=InvBodyClassName\n");
            fw.close();
        } catch (Exception e) {
            System.out.println("Failed to create config file for vpt5 [" + e + "]");
        }

        //vpt6 - valid id and body class
        try {
            // vpt6 is the first of seven files, vpt6 through vpt12, that carry only Id and
            // BodyClass lines with no policy key.
            FileWriter fw = new FileWriter(files[6]);
            fw.write("Id="+PKT_TYPE_VPT6_ID+"\n");
            // The body class names in the valid files follow the pattern
            // com.prilavia.pkt.test.unit.PktTestBodyVptN, where N is the same as the file name.
            // Renaming a body class means changing its string here as well.
            fw.write("BodyClass=com.prilavia.pkt.test.unit.PktTestBodyVpt6\n");
            fw.close();
        } catch (Exception e) {
            System.out.println("Failed to create config file for vpt6 [" + e + "]");
        }

        //vpt7 - valid id and body class
        try {
            // vpt7 and vpt8 differ from vpt6 only in the id and the number that ends the body
            // class name.
            FileWriter fw = new FileWriter(files[7]);
            fw.write("Id="+PKT_TYPE_VPT7_ID+"\n");
            fw.write("BodyClass=com.prilavia.pkt.test.unit.PktTestBodyVpt7\n");
            fw.close();
        } catch (Exception e) {
            System.out.println("Failed to create config file for vpt7 [" + e + "]");
        }

        //vpt8 - valid id and body class
        try {
            FileWriter fw = new FileWriter(files[8]);
            fw.write("Id="+PKT_TYPE_VPT8_ID+"\n");
            fw.write("BodyClass=com.prilavia.pkt.test.unit.PktTestBodyVpt8\n");
            fw.close();
        } catch (Exception e) {
            System.out.println("Failed to create config file for vpt8 [" + e + "]");
        }

        //vpt9 - valid id and body class
        try {
            FileWriter fw = new FileWriter(files[9]);
            fw.write("Id="+PKT_TYPE_VPT9_ID+"\n");
            fw.write("BodyClass=com.prilavia.pkt.test.unit.PktTestBodyVpt9\n");
            fw.close();
        } catch (Exception e) {
            System.out.println("Failed to create config file for vpt9 [" + e + "]");
        }

        //vpt10 - valid id and body class
        try {
            // vpt10 to vpt12 keep the same two-line pattern with two-digit suffixes, ending at id
            // 912.
            FileWriter fw = new FileWriter(files[10]);
            fw.write("Id="+PKT_TYPE_VPT10_ID+"\n");
            fw.write("BodyClass=com.prilavia.pkt.test.unit.PktTestBodyVpt10\n");
            fw.close();
        } catch (Exception e) {
            System.out.println("Failed to create config file for vpt10 [" + e + "]");
        }

        //vpt11 - valid id and body class
        try {
            FileWriter fw = new FileWriter(files[11]);
            fw.write("Id="+PKT_TYPE_VPT11_ID+"\n");
            fw.write("BodyClass=com.prilavia.pkt.test.unit.PktTestBodyVpt11\n");
            fw.close();
        } catch (Exception e) {
            System.out.println("Failed to create config file for vpt11 [" + e + "]");
        }

        //vpt12 - valid id and body class
        try {
            FileWriter fw = new FileWriter(files[12]);
            fw.write("Id="+PKT_TYPE_VPT12_ID+"\n");
            fw.write("BodyClass=com.prilavia.pkt.test.unit.PktTestBodyVpt12\n");
            fw.close();
        } catch (Exception e) {
            System.out.println("Failed to create config file for vpt12 [" + e + "]");
        }

        //vpt13 - unrecognized serialization policy
        try {
            // vpt13 to vpt16 each add a SerializationPolicy line to a valid Id and BodyClass; this
            // value is not one of the policy names written anywhere else in this method.
            FileWriter fw = new FileWriter(files[13]);
            fw.write("Id="+PKT_TYPE_VPT13_ID+"\n");
            fw.write("BodyClass=com.prilavia.pkt.test.unit.PktTestBodyVpt13\n");
            fw.write("SerializationPolicy=invalidpolicy\n");
            fw.close();
        } catch (Exception e) {
            System.out.println("Failed to create config file for vpt13 [" + e + "]");
        }

        //vpt14 - serialization policy hdrbodycopy in upper case
        try {
            FileWriter fw = new FileWriter(files[14]);
            fw.write("Id="+PKT_TYPE_VPT14_ID+"\n");
            fw.write("BodyClass=com.prilavia.pkt.test.unit.PktTestBodyVpt14\n");
            // The value hdrbodycopy, as written in lower case for vptnb2, with every letter
            // upper-cased.
            fw.write("SerializationPolicy=HDRBODYCOPY\n");
            fw.close();
        } catch (Exception e) {
            System.out.println("Failed to create config file for vpt14 [" + e + "]");
        }

        //vpt15 - serialization policy hdrcopybodyattch in mixed case
        try {
            FileWriter fw = new FileWriter(files[15]);
            fw.write("Id="+PKT_TYPE_VPT15_ID+"\n");
            fw.write("BodyClass=com.prilavia.pkt.test.unit.PktTestBodyVpt15\n");
            // The same letters as the hdrcopybodyattch written for vptnb3, with the case of some
            // of them changed.
            fw.write("SerializationPolicy=hdRcopybOdyattCh\n");
            fw.close();
        } catch (Exception e) {
            System.out.println("Failed to create config file for vpt15 [" + e + "]");
        }

        //vpt16 - serialization policy hdrbodyattch
        try {
            FileWriter fw = new FileWriter(files[16]);
            fw.write("Id="+PKT_TYPE_VPT16_ID+"\n");
            fw.write("BodyClass=com.prilavia.pkt.test.unit.PktTestBodyVpt16\n");
            // Lower case, matching the spelling used for vptnb4 and vptfxb4.
            fw.write("SerializationPolicy=hdrbodyattch\n");
            fw.close();
        } catch (Exception e) {
            System.out.println("Failed to create config file for vpt16 [" + e + "]");
        }

        //vpt17 - unrecognized deserialization policy
        try {
            // vpt17 to vpt20 mirror vpt13 to vpt16 for the DeserializationPolicy key; this first
            // one again uses a value outside the policy names written elsewhere.
            FileWriter fw = new FileWriter(files[17]);
            fw.write("Id="+PKT_TYPE_VPT17_ID+"\n");
            fw.write("BodyClass=com.prilavia.pkt.test.unit.PktTestBodyVpt17\n");
            fw.write("DeserializationPolicy=invalidpolicy\n");
            fw.close();
        } catch (Exception e) {
            System.out.println("Failed to create config file for vpt17 [" + e + "]");
        }

        //vpt18 - deserialization policy hdrbodycopy in upper case
        try {
            FileWriter fw = new FileWriter(files[18]);
            fw.write("Id="+PKT_TYPE_VPT18_ID+"\n");
            fw.write("BodyClass=com.prilavia.pkt.test.unit.PktTestBodyVpt18\n");
            fw.write("DeserializationPolicy=HDRBODYCOPY\n");
            fw.close();
        } catch (Exception e) {
            System.out.println("Failed to create config file for vpt18 [" + e + "]");
        }

        //vpt19 - deserialization policy hdrcopybodyslice in mixed case
        try {
            FileWriter fw = new FileWriter(files[19]);
            fw.write("Id="+PKT_TYPE_VPT19_ID+"\n");
            fw.write("BodyClass=com.prilavia.pkt.test.unit.PktTestBodyVpt19\n");
            // A mixed-case form of hdrcopybodyslice, the value written in lower case for vptnb7
            // and vptfxb7.
            fw.write("DeserializationPolicy=HdrcopYboDyslIce\n");
            fw.close();
        } catch (Exception e) {
            System.out.println("Failed to create config file for vpt19 [" + e + "]");
        }

        //vpt20 - deserialization policy hdrbodyslice plus additional properties
        try {
            FileWriter fw = new FileWriter(files[20]);
            fw.write("Id="+PKT_TYPE_VPT20_ID+"\n");
            fw.write("BodyClass=com.prilavia.pkt.test.unit.PktTestBodyVpt20\n");
            // Besides the lower-case hdrbodyslice policy, this file writes two keys, Property1 and
            // Property2, that no other file here contains.
            fw.write("DeserializationPolicy=hdrbodyslice\n");
            fw.write("Property1=value1\n");
            fw.write("Property2=value2\n");
            fw.close();
        } catch (Exception e) {
            System.out.println("Failed to create config file for vpt20 [" + e + "]");
        }

        //vpt21 - Packet type id 0
        try {
            FileWriter fw = new FileWriter(files[21]);
            // PKT_TYPE_VPT21_ID is 0, so this line writes Id=0.
            fw.write("Id="+PKT_TYPE_VPT21_ID+"\n");
            fw.write("BodyClass=com.prilavia.pkt.test.unit.PktTestBodyVpt21\n");
            fw.close();
        } catch (Exception e) {
            System.out.println("Failed to create config file for vpt21 [" + e + "]");
        }

        //vpt22 - Serialization policy default
        try {
            FileWriter fw = new FileWriter(files[22]);
            fw.write("Id="+PKT_TYPE_VPT22_ID+"\n");
            fw.write("BodyClass=com.prilavia.pkt.test.unit.PktTestBodyVpt22\n");
            // The policy value is the word Default; vpt23 does the same for the deserialization
            // key, while vptnb1, vptnb5, vptfxb1 and vptfxb5 leave the policy key out entirely.
            fw.write("SerializationPolicy=Default\n");
            fw.close();
        } catch (Exception e) {
            System.out.println("Failed to create config file for vpt22 [" + e + "]");
        }

        //vpt23 - Deserialization policy default
        try {
            FileWriter fw = new FileWriter(files[23]);
            fw.write("Id="+PKT_TYPE_VPT23_ID+"\n");
            fw.write("BodyClass=com.prilavia.pkt.test.unit.PktTestBodyVpt23\n");
            fw.write("DeserializationPolicy=Default\n");
            fw.close();
        } catch (Exception e) {
            System.out.println("Failed to create config file for vpt23 [" + e + "]");
        }

        //Config files for the vptnb and vptfxb packet types.

        for(int i=24; i<=31; i++){
            // i - 23 maps indices 24 to 31 onto the names vptnb1 to vptnb8, so index 24 gives
            // vptnb1 and index 31 gives vptnb8.
            files[i]= new File(XRuntime.getRootDirectory()+"/conf/packets/"+"vptnb"+(i-23));
        }

        //vptnb1 - Default
        try {
            // vptnb1 and vptnb5 write no policy key; vptnb2 to vptnb4 set SerializationPolicy and
            // vptnb6 to vptnb8 set DeserializationPolicy, all values in lower case.
            FileWriter fw = new FileWriter(files[24]);
            fw.write("Id="+PKT_TYPE_VPTNB1_ID+"\n");
            fw.write("BodyClass=com.prilavia.pkt.test.unit.PktTestBodyVptnb1\n");
            fw.close();
        } catch (Exception e) {
            System.out.println("Failed to create config file for vptnb1 [" + e + "]");
        }

        //vptnb2 - hdrbodycopy
        try {
            FileWriter fw = new FileWriter(files[25]);
            fw.write("Id="+PKT_TYPE_VPTNB2_ID+"\n");
            fw.write("BodyClass=com.prilavia.pkt.test.unit.PktTestBodyVptnb2\n");
            fw.write("SerializationPolicy=hdrbodycopy\n");
            fw.close();
        } catch (Exception e) {
            System.out.println("Failed to create config file for vptnb2 [" + e + "]");
        }

        //vptnb3 - hdrcopybodyattch
        try {
            FileWriter fw = new FileWriter(files[26]);
            fw.write("Id="+PKT_TYPE_VPTNB3_ID+"\n");
            fw.write("BodyClass=com.prilavia.pkt.test.unit.PktTestBodyVptnb3\n");
            fw.write("SerializationPolicy=hdrcopybodyattch\n");
            fw.close();
        } catch (Exception e) {
            System.out.println("Failed to create config file for vptnb3 [" + e + "]");
        }

        //vptnb4 - hdrbodyattch
        try {
            FileWriter fw = new FileWriter(files[27]);
            fw.write("Id="+PKT_TYPE_VPTNB4_ID+"\n");
            fw.write("BodyClass=com.prilavia.pkt.test.unit.PktTestBodyVptnb4\n");
            fw.write("SerializationPolicy=hdrbodyattch\n");
            fw.close();
        } catch (Exception e) {
            System.out.println("Failed to create config file for vptnb4 [" + e + "]");
        }

        //vptnb5 - Default
        try {
            FileWriter fw = new FileWriter(files[28]);
            fw.write("Id="+PKT_TYPE_VPTNB5_ID+"\n");
            fw.write("BodyClass=com.prilavia.pkt.test.unit.PktTestBodyVptnb5\n");
            fw.close();
        } catch (Exception e) {
            System.out.println("Failed to create config file for vptnb5 [" + e + "]");
        }

        //vptnb6 - hdrbodycopy
        try {
            FileWriter fw = new FileWriter(files[29]);
            fw.write("Id="+PKT_TYPE_VPTNB6_ID+"\n");
            fw.write("BodyClass=com.prilavia.pkt.test.unit.PktTestBodyVptnb6\n");
            // From here the key switches to DeserializationPolicy, with hdrbodycopy,
            // hdrcopybodyslice and hdrbodyslice for vptnb6, vptnb7 and vptnb8.
            fw.write("DeserializationPolicy=hdrbodycopy\n");
            fw.close();
        } catch (Exception e) {
            System.out.println("Failed to create config file for vptnb6 [" + e + "]");
        }

        //vptnb7 - hdrcopybodyslice
        try {
            FileWriter fw = new FileWriter(files[30]);
            fw.write("Id="+PKT_TYPE_VPTNB7_ID+"\n");
            fw.write("BodyClass=com.prilavia.pkt.test.unit.PktTestBodyVptnb7\n");
            fw.write("DeserializationPolicy=hdrcopybodyslice\n");
            fw.close();
        } catch (Exception e) {
            System.out.println("Failed to create config file for vptnb7 [" + e + "]");
        }

        //vptnb8 - hdrbodyslice
        try {
            FileWriter fw = new FileWriter(files[31]);
            fw.write("Id="+PKT_TYPE_VPTNB8_ID+"\n");
            fw.write("BodyClass=com.prilavia.pkt.test.unit.PktTestBodyVptnb8\n");
            fw.write("DeserializationPolicy=hdrbodyslice\n");
            fw.close();
        } catch (Exception e) {
            System.out.println("Failed to create config file for vptnb8 [" + e + "]");
        }

        // i - 31 maps indices 32 to 39 onto vptfxb1 to vptfxb8, e.g. index 32 gives vptfxb1;
        // because the bound is files.length, a longer array would also get paths for higher vptfxb
        // numbers that nothing below writes.
        for(int i=32; i<files.length; i++){
            files[i]= new File(XRuntime.getRootDirectory()+"/conf/packets/"+"vptfxb"+(i-31));
        }

        //vptfxb1 - Default
        try {
            // Same policy layout as vptnb1 to vptnb8, but with ids 3001 to 3008 and the Vptfxb
            // body classes.
            FileWriter fw = new FileWriter(files[32]);
            fw.write("Id="+PKT_TYPE_VPTFXB1_ID+"\n");
            fw.write("BodyClass=com.prilavia.pkt.test.unit.PktTestBodyVptfxb1\n");
            fw.close();
        } catch (Exception e) {
            System.out.println("Failed to create config file for vptfxb1 [" + e + "]");
        }

        //vptfxb2 - hdrbodycopy
        try {
            FileWriter fw = new FileWriter(files[33]);
            fw.write("Id="+PKT_TYPE_VPTFXB2_ID+"\n");
            fw.write("BodyClass=com.prilavia.pkt.test.unit.PktTestBodyVptfxb2\n");
            fw.write("SerializationPolicy=hdrbodycopy\n");
            fw.close();
        } catch (Exception e) {
            System.out.println("Failed to create config file for vptfxb2 [" + e + "]");
        }

        //vptfxb3 - hdrcopybodyattch
        try {
            FileWriter fw = new FileWriter(files[34]);
            fw.write("Id="+PKT_TYPE_VPTFXB3_ID+"\n");
            fw.write("BodyClass=com.prilavia.pkt.test.unit.PktTestBodyVptfxb3\n");
            fw.write("SerializationPolicy=hdrcopybodyattch\n");
            fw.close();
        } catch (Exception e) {
            System.out.println("Failed to create config file for vptfxb3 [" + e + "]");
        }

        //vptfxb4 - hdrbodyattch
        try {
            FileWriter fw = new FileWriter(files[35]);
            fw.write("Id="+PKT_TYPE_VPTFXB4_ID+"\n");
            fw.write("BodyClass=com.prilavia.pkt.test.unit.PktTestBodyVptfxb4\n");
            fw.write("SerializationPolicy=hdrbodyattch\n");
            fw.close();
        } catch (Exception e) {
            System.out.println("Failed to create config file for vptfxb4 [" + e + "]");
        }

        //vptfxb5 - Default
        try {
            FileWriter fw = new FileWriter(files[36]);
            fw.write("Id="+PKT_TYPE_VPTFXB5_ID+"\n");
            fw.write("BodyClass=com.prilavia.pkt.test.unit.PktTestBodyVptfxb5\n");
            fw.close();
        } catch (Exception e) {
            System.out.println("Failed to create config file for vptfxb5 [" + e + "]");
        }

        //vptfxb6 - hdrbodycopy
        try {
            FileWriter fw = new FileWriter(files[37]);
            fw.write("Id="+PKT_TYPE_VPTFXB6_ID+"\n");
            fw.write("BodyClass=com.prilavia.pkt.test.unit.PktTestBodyVptfxb6\n");
            fw.write("DeserializationPolicy=hdrbodycopy\n");
            fw.close();
        } catch (Exception e) {
            System.out.println("Failed to create config file for vptfxb6 [" + e + "]");
        }

        //vptfxb7 - hdrcopybodyslice
        try {
            FileWriter fw = new FileWriter(files[38]);
            fw.write("Id="+PKT_TYPE_VPTFXB7_ID+"\n");
            fw.write("BodyClass=com.prilavia.pkt.test.unit.PktTestBodyVptfxb7\n");
            fw.write("DeserializationPolicy=hdrcopybodyslice\n");
            fw.close();
        } catch (Exception e) {
            System.out.println("Failed to create config file for vptfxb7 [" + e + "]");
        }

        //vptfxb8 - hdrbodyslice
        try {
            // Index 39 is the last slot of files and the last one the delete loop visits.
            FileWriter fw = new FileWriter(files[39]);
            fw.write("Id="+PKT_TYPE_VPTFXB8_ID+"\n");
            fw.write("BodyClass=com.prilavia.pkt.test.unit.PktTestBodyVptfxb8\n");
            fw.write("DeserializationPolicy=hdrbodyslice\n");
            fw.close();
        } catch (Exception e) {
            System.out.println("Failed to create config file for vptfxb8 [" + e + "]");
        }



    }

    /**
     * Deletes the file in every slot; File.delete signals failure by returning false, which is
     * ignored here, so only an exception reaches the catch and is printed, for example the
     * NullPointerException from a slot that is still null because createPacketTypeConfigFiles has
     * not run.
     */
    private static void deletePacketTypeConfigFiles () {
        for (int i = 0; i < files.length; i++)
        {
            try
            {
                files[i].delete();
            } catch (Exception e) {
                System.out.println("Failed to delete test packet type config file '" + files[i] + " [" + e
                        + "]");
            }
        }
    }

    /**
     * The config files exist on disk only between creation and deletion, so
     * PktFactory.getInstance() is the only step here that runs while they are present, and
     * anything it needs from them must be read during that call. The returned instance is not
     * kept. Deletion is not in a finally block, so an exception from getInstance leaves the files
     * in place.
     */
    static void loadPacketTypes ()
    {
        //Create conf files for test packet types used in tests.
        createPacketTypeConfigFiles();
        PktFactory.getInstance();
        //Delete conf files for test packet types created only for tests
        deletePacketTypeConfigFiles();
    }


    /**
     * Passes when the body's getType() equals pktTypeId; for example a body built for vpt6 must
     * report 906. The short id constants above widen to int when passed in.
     */
    static void checkCreatedPacketBody (int pktTypeId, PktBody pktBody)
    {
        // check that we created the correct entity
        if (pktBody.getType() != pktTypeId)
            testFailure("Packet type in instantiated packet body is incorrect [" +
                    pktBody.getType() + "]. Class that was instantiated is [" +
                    pktBody.getClass() + "]");
    }

    /**
     * Checks, in order, the body's type id, that a header and a body are present, and that the
     * header's getBody() returns the very same body object. The last comparison uses != on
     * references, so a header holding an equal but separate body object still fails.
     */
    static void checkCreatedPacket (int pktTypeId, PktPacket pktPacket)
    {
        // check that we created the correct entity
        if (pktPacket.getBody().getType() != pktTypeId)
            testFailure("Packet type in instantiated packet body is incorrect [" +
                    pktPacket.getBody().getType() + "]. Class that was instantiated is [" +
                    pktPacket.getBody().getClass() + "]");

        if (pktPacket.getHeader() == null)
            testFailure("No header in instantiated packet");

        if (pktPacket.getBody() == null)
            testFailure("No body in instantiated packet");

        if (pktPacket.getHeader().getBody() != pktPacket.getBody())
            testFailure("Body in packet header is incorrect");

    }

    /**
     * Applies one expected serialization and deserialization policy pair to the header and to each
     * of its FMC and FUC subheaders. A null subheader is skipped, so a header with neither
     * subheader is checked once and one with both is checked three times.
     */
    static void checkPoliciesInPacketHeader  (PktHeader pktHeader, int serializationPolicy, int deserializationPolicy )
    {
        // The first argument labels which entity each call checks: header, FMC subheader or FUC
        // subheader.
        PktSerializableTest.checkPoliciesInEntity("header", pktHeader, serializationPolicy, deserializationPolicy);
        // The subheader getters return PktBody, so one variable is reused for the FMC and then the
        // FUC subheader.
        PktBody pktSubheader = pktHeader.getFMCSubheader();
        if(pktSubheader != null) {
            PktSerializableTest.checkPoliciesInEntity("FMC subheader", pktSubheader, serializationPolicy, deserializationPolicy);
        }
        pktSubheader = pktHeader.getFUCSubheader();
        if(pktSubheader != null) {
            PktSerializableTest.checkPoliciesInEntity("FUC subheader", pktSubheader, serializationPolicy, deserializationPolicy);
        }

    }

    /**
     * Checks a body on its own against the expected pair, under the label body.
     */
    static void checkPoliciesInPacketBody(PktBody pktBody, int serializationPolicy, int deserializationPolicy){
        PktSerializableTest.checkPoliciesInEntity("body", pktBody, serializationPolicy, deserializationPolicy);
    }

    /**
     * Applies one expected pair throughout; a packet whose header has both subheaders leads to
     * five checkPoliciesInEntity calls, for the packet, header, FMC subheader, FUC subheader and
     * body.
     */
    static void checkPoliciesInPacket(PktPacket pktPacket, int serializationPolicy, int deserializationPolicy){

        //check packet, then its header and body.
        PktSerializableTest.checkPoliciesInEntity("packet", pktPacket, serializationPolicy, deserializationPolicy);
        checkPoliciesInPacketHeader(pktPacket.getHeader(), serializationPolicy, deserializationPolicy);
        checkPoliciesInPacketBody(pktPacket.getBody(), serializationPolicy, deserializationPolicy);

    }
}
