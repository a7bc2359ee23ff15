/*
 * Builds one screen on each call by gathering many values and handing them, in three groups, to
 * r0.s4_2.a. The constructor only stores the values in final fields, so this object has no state
 * of its own that changes; any changing data lives in the objects it refers to. On a pass that is
 * not skipped, invoke first obtains fifteen v0.y0_2 values from e1.l_2.e, two values from j6.d_2.o
 * and four callbacks. Each factory and callback is stored with the composer and rebuilt only when
 * the stored slot holds the sentinel or a checked input has changed. These locals and the fields
 * then go into the nb_2, ob_2 and pb_2 objects, each wrapped by d1.o_2.d.
 */
package app.ui2;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.Mutex;

/**
 * Implements sb.p_2 through its single two-argument invoke; all 199 fields are public and final,
 * so only the constructor assigns them. Every field from mutableState1 to thunk102 except
 * mutableState5 goes to nb_2, every field from mutableState103 to mutableState121 goes to ob_2,
 * and every field from twoArgFunction122 onward goes only to pb_2. Some earlier fields are also
 * shared with ob_2 or pb_2.
 */
public final class ScreenContentLambda2 implements sb.p_2 {
    /**
     * One of five states, with commitRef6, checked before refreshAction is reused. It is also
     * passed to nb_2 and pb_2; nb_2 receives the first four states in the order 4, 1, 3, 2.
     */
    public final v0.y0_2 mutableState1;
    /**
     * Like mutableState1, this field and the next two feed the refresh check and are passed
     * straight to nb_2 and pb_2, but not to ob_2.
     */
    public final v0.y0_2 mutableState2;
    public final v0.y0_2 mutableState3;
    public final v0.y0_2 mutableState4;
    /**
     * The only one of the five checked states that nb_2 does not receive directly; it reaches nb_2
     * only through the mb_2 captured in refreshAction, and pb_2 receives it directly.
     */
    public final v0.y0_2 mutableState5;
    /**
     * The sixth input of the refresh check, tested with composer.h rather than composer.f. It is
     * captured by mb_2 and passed to all three slot objects.
     */
    public final r8.b_2 commitRef6;
    /**
     * Its f member is read on every pass that is not skipped and cast to r0.n1_2, so it must hold
     * that type or the cast throws ClassCastException. The registry object itself is given only to
     * nb_2.
     */
    public final v9.c_2 languageRegistry7;
    /**
     * Passed to all three slot objects; it is the first argument of ob_2 and pb_2 and the second
     * of nb_2.
     */
    public final v0.d1_2 intState8;
    public final v0.y0_2 mutableState9;
    public final r8.b_2 commitRef10;
    public final v0.y0_2 mutableState11;
    public final b0.c0_2 lazyListState12;
    /**
     * Shared with nb_2 and ob_2 only; pb_2 never receives it.
     */
    public final CoroutineScope scope13;
    public final r8.a_2 fileTreeHolder14;
    public final sb.a_2 thunk15;
    public final f7.j3_2 itemDecorator16;
    /**
     * Given only to nb_2, and read nowhere else in this class.
     */
    public final File file17;
    public final v0.y0_2 mutableState18;
    public final sb.a_2 thunk19;
    public final r8.b_2 commitRef20;
    /**
     * Used only by nb_2; oneArgFunction22 and holder24 below are likewise nb_2-only.
     */
    public final sb.a_2 thunk21;
    public final sb.l_2 oneArgFunction22;
    public final v0.y0_2 mutableState23;
    public final m1.p_2 holder24;
    public final v0.y0_2 mutableState25;
    public final r8.b_2 commitRef26;
    public final r8.b_2 commitRef27;
    public final v0.y0_2 mutableState28;
    public final v0.y0_2 mutableState29;
    public final r8.a_2 fileTreeHolder30;
    public final v0.y0_2 mutableState31;
    public final r8.b_2 commitRef32;
    /**
     * thunk33 and the following thunk34 reach only nb_2, unlike thunk15 and thunk19, which also go
     * to pb_2.
     */
    public final sb.a_2 thunk33;
    public final sb.a_2 thunk34;
    public final v0.y0_2 mutableState35;
    /**
     * commitRef36, mutableState38 and mutableState40 are among the fields that all three slot
     * objects receive.
     */
    public final r8.b_2 commitRef36;
    /**
     * Passed to nb_2 and pb_2; string95 has the same two consumers.
     */
    public final String string37;
    public final v0.y0_2 mutableState38;
    public final v0.y0_2 mutableState39;
    public final v0.y0_2 mutableState40;
    public final v0.y0_2 mutableState41;
    public final r8.b_2 commitRef42;
    public final v0.y0_2 mutableState43;
    public final v0.y0_2 mutableState44;
    public final v0.y0_2 mutableState45;
    public final v0.y0_2 mutableState46;
    public final r8.b_2 commitRef47;
    public final v0.y0_2 mutableState48;
    public final r8.b_2 commitRef49;
    /**
     * The only sb.l_2 field before oneArgFunction122 that reaches nb_2 alone; oneArgFunction57, 85
     * and 91 also go to pb_2.
     */
    public final sb.l_2 oneArgFunction50;
    public final v0.d1_2 intState51;
    public final v0.y0_2 mutableState52;
    /**
     * Together with lazyListState12 and lazyListState61, one of the three lazy list fields that
     * all three slot objects receive.
     */
    public final b0.c0_2 lazyListState53;
    public final v0.y0_2 mutableState54;
    public final r8.a_2 fileTreeHolder55;
    public final v0.y0_2 mutableState56;
    public final sb.l_2 oneArgFunction57;
    /**
     * In the nb_2 argument list, scrollState58, 59 and 60 are each followed by savedState8, 9 and
     * 10 respectively, so a change to one pairing must keep the others aligned.
     */
    public final u.n1_2 scrollState58;
    public final u.n1_2 scrollState59;
    public final u.n1_2 scrollState60;
    /**
     * Passed to all three slot objects; in both nb_2 and ob_2 it is directly followed by
     * savedState11.
     */
    public final b0.c0_2 lazyListState61;
    public final sb.a_2 thunk62;
    public final sb.a_2 thunk63;
    public final sb.a_2 thunk64;
    public final v0.y0_2 mutableState65;
    public final v0.y0_2 mutableState66;
    public final v0.y0_2 mutableState67;
    public final sb.a_2 thunk68;
    public final sb.a_2 thunk69;
    /**
     * composableLambda70 and navControllerHolder71 are stored only for nb_2.
     */
    public final d1.i_2 composableLambda70;
    public final m4.u_2 navControllerHolder71;
    public final r8.b_2 commitRef72;
    public final v0.y0_2 mutableState73;
    public final v0.y0_2 mutableState74;
    public final v0.y0_2 mutableState75;
    public final v0.y0_2 mutableState76;
    /**
     * thunk77 and the following mutableState78 go only to nb_2.
     */
    public final sb.a_2 thunk77;
    public final v0.y0_2 mutableState78;
    public final r8.b_2 commitRef79;
    public final sb.a_2 thunk80;
    public final v0.y0_2 mutableState81;
    public final v0.y0_2 mutableState82;
    public final r8.b_2 commitRef83;
    public final a8.v_2 callbacks84;
    public final sb.l_2 oneArgFunction85;
    public final sb.a_2 thunk86;
    public final v0.d1_2 intState87;
    public final v0.d1_2 intState88;
    public final v0.y0_2 mutableState89;
    /**
     * Reaches only nb_2, while the preceding mutableState89 also goes to pb_2.
     */
    public final v0.y0_2 mutableState90;
    public final sb.l_2 oneArgFunction91;
    public final v0.y0_2 mutableState92;
    public final v0.y0_2 mutableState93;
    public final v0.y0_2 mutableState94;
    public final String string95;
    public final v0.y0_2 mutableState96;
    public final v0.y0_2 mutableState97;
    public final v0.y0_2 mutableState98;
    public final v0.y0_2 mutableState99;
    public final v0.y0_2 mutableState100;
    /**
     * Used only by nb_2.
     */
    public final sb.a_2 thunk101;
    /**
     * Last argument of both nb_2 and pb_2.
     */
    public final sb.a_2 thunk102;
    /**
     * First of the fields that nb_2 never receives; each field from here to mutableState121 goes
     * to ob_2.
     */
    public final v0.y0_2 mutableState103;
    public final v0.y0_2 mutableState104;
    public final v0.y0_2 mutableState105;
    /**
     * Both filter states go to ob_2 and pb_2, in the order 106 then 107 for ob_2 but 107 then 106
     * for pb_2, which matters when matching constructor parameters.
     */
    public final d0.x_2 fileFilterState106;
    public final d0.x_2 fileFilterState107;
    /**
     * mutableState108, mutableState109 and thunk110 reach only ob_2; the other fields from 103 to
     * 121 are also passed to pb_2.
     */
    public final v0.y0_2 mutableState108;
    public final v0.y0_2 mutableState109;
    public final sb.a_2 thunk110;
    public final v0.y0_2 mutableState111;
    public final v0.y0_2 mutableState112;
    public final b0.c0_2 lazyListState113;
    public final v0.y0_2 mutableState114;
    public final v0.y0_2 mutableState115;
    public final b0.c0_2 lazyListState116;
    public final v0.y0_2 mutableState117;
    public final v0.y0_2 mutableState118;
    public final b0.c0_2 lazyListState119;
    public final r8.b_2 commitRef120;
    /**
     * Last field shared between ob_2 and pb_2; in pb_2 it is the second-to-last argument, before
     * thunk102.
     */
    public final v0.y0_2 mutableState121;
    /**
     * From here to the last field each value is used only by pb_2; this one is its second
     * argument.
     */
    public final sb.p_2 twoArgFunction122;
    public final v0.y0_2 mutableState123;
    public final v0.y0_2 mutableState124;
    public final v0.y0_2 mutableState125;
    /**
     * Stored only to be handed to pb_2.
     */
    public final r0.c5_2 deferredResult126;
    public final v0.d1_2 intState127;
    public final sb.l_2 oneArgFunction128;
    public final sb.a_2 thunk129;
    public final v0.y0_2 mutableState130;
    public final r8.a_2 fileTreeHolder131;
    public final v0.y0_2 mutableState132;
    /**
     * fileTreeHolder133 through fileTreeHolder138 are passed to pb_2 as one consecutive run in the
     * same order.
     */
    public final r8.a_2 fileTreeHolder133;
    public final r8.a_2 fileTreeHolder134;
    public final r8.a_2 fileTreeHolder135;
    public final r8.a_2 fileTreeHolder136;
    public final r8.a_2 fileTreeHolder137;
    public final r8.a_2 fileTreeHolder138;
    public final v0.y0_2 mutableState139;
    public final sb.a_2 thunk140;
    public final sb.l_2 oneArgFunction141;
    public final v0.y0_2 mutableState142;
    public final v0.y0_2 mutableState143;
    public final r8.a_2 fileTreeHolder144;
    public final sb.a_2 thunk145;
    public final r8.a_2 fileTreeHolder146;
    public final v0.y0_2 mutableState147;
    public final v0.y0_2 mutableState148;
    public final v0.y0_2 mutableState149;
    public final v0.y0_2 mutableState150;
    public final r8.a_2 fileTreeHolder151;
    public final v0.y0_2 mutableState152;
    public final r8.b_2 commitRef153;
    public final sb.l_2 oneArgFunction154;
    public final v0.y0_2 mutableState155;
    public final r8.a_2 fileTreeHolder156;
    public final r8.a_2 fileTreeHolder157;
    public final v0.y0_2 mutableState158;
    public final r8.a_2 fileTreeHolder159;
    public final v0.y0_2 mutableState160;
    public final r8.b_2 commitRef161;
    public final v0.y0_2 mutableState162;
    public final r8.a_2 fileTreeHolder163;
    public final v0.y0_2 mutableState164;
    public final v0.y0_2 mutableState165;
    public final v0.y0_2 mutableState166;
    public final v0.y0_2 mutableState167;
    public final v0.y0_2 mutableState168;
    public final sb.a_2 thunk169;
    /**
     * Only stored and passed to pb_2; nothing in this class locks or unlocks it.
     */
    public final Mutex mutex170;
    public final v0.y0_2 mutableState171;
    public final v0.y0_2 mutableState172;
    public final r8.b_2 commitRef173;
    public final v0.y0_2 mutableState174;
    public final sb.l_2 oneArgFunction175;
    public final v0.y0_2 mutableState176;
    public final v0.y0_2 mutableState177;
    public final r8.b_2 commitRef178;
    public final v0.y0_2 mutableState179;
    public final r8.b_2 commitRef180;
    public final b0.c0_2 lazyListState181;
    public final v0.y0_2 mutableState182;
    public final v0.y0_2 mutableState183;
    /**
     * Passed only to pb_2, between mutableState183 and mutableState41.
     */
    public final r0.k1_2 holder184;
    public final v0.d1_2 intState185;
    public final v0.d1_2 intState186;
    public final v0.y0_2 mutableState187;
    public final v0.y0_2 mutableState188;
    public final v0.y0_2 mutableState189;
    public final v0.y0_2 mutableState190;
    public final r8.a_2 fileTreeHolder191;
    public final r8.a_2 fileTreeHolder192;
    public final v0.y0_2 mutableState193;
    public final r8.a_2 fileTreeHolder194;
    public final v0.y0_2 mutableState195;
    public final v0.y0_2 mutableState196;
    public final sb.a_2 thunk197;
    public final v0.y0_2 mutableState198;
    /**
     * Last field; pb_2 receives it between scrollState60 and lazyListState61.
     */
    public final v0.y0_2 mutableState199;

    /**
     * Copies each parameter into the field of the same name, one to one in declaration order. It
     * checks nothing and calls nothing, so null arguments are stored as given.
     */
    public ScreenContentLambda2(
            v0.y0_2 mutableState1,
            v0.y0_2 mutableState2,
            v0.y0_2 mutableState3,
            v0.y0_2 mutableState4,
            v0.y0_2 mutableState5,
            r8.b_2 commitRef6,
            v9.c_2 languageRegistry7,
            v0.d1_2 intState8,
            v0.y0_2 mutableState9,
            r8.b_2 commitRef10,
            v0.y0_2 mutableState11,
            b0.c0_2 lazyListState12,
            CoroutineScope scope13,
            r8.a_2 fileTreeHolder14,
            sb.a_2 thunk15,
            f7.j3_2 itemDecorator16,
            File file17,
            v0.y0_2 mutableState18,
            sb.a_2 thunk19,
            r8.b_2 commitRef20,
            sb.a_2 thunk21,
            sb.l_2 oneArgFunction22,
            v0.y0_2 mutableState23,
            m1.p_2 holder24,
            v0.y0_2 mutableState25,
            r8.b_2 commitRef26,
            r8.b_2 commitRef27,
            v0.y0_2 mutableState28,
            v0.y0_2 mutableState29,
            r8.a_2 fileTreeHolder30,
            v0.y0_2 mutableState31,
            r8.b_2 commitRef32,
            sb.a_2 thunk33,
            sb.a_2 thunk34,
            v0.y0_2 mutableState35,
            r8.b_2 commitRef36,
            String string37,
            v0.y0_2 mutableState38,
            v0.y0_2 mutableState39,
            v0.y0_2 mutableState40,
            v0.y0_2 mutableState41,
            r8.b_2 commitRef42,
            v0.y0_2 mutableState43,
            v0.y0_2 mutableState44,
            v0.y0_2 mutableState45,
            v0.y0_2 mutableState46,
            r8.b_2 commitRef47,
            v0.y0_2 mutableState48,
            r8.b_2 commitRef49,
            sb.l_2 oneArgFunction50,
            v0.d1_2 intState51,
            v0.y0_2 mutableState52,
            b0.c0_2 lazyListState53,
            v0.y0_2 mutableState54,
            r8.a_2 fileTreeHolder55,
            v0.y0_2 mutableState56,
            sb.l_2 oneArgFunction57,
            u.n1_2 scrollState58,
            u.n1_2 scrollState59,
            u.n1_2 scrollState60,
            b0.c0_2 lazyListState61,
            sb.a_2 thunk62,
            sb.a_2 thunk63,
            sb.a_2 thunk64,
            v0.y0_2 mutableState65,
            v0.y0_2 mutableState66,
            v0.y0_2 mutableState67,
            sb.a_2 thunk68,
            sb.a_2 thunk69,
            d1.i_2 composableLambda70,
            m4.u_2 navControllerHolder71,
            r8.b_2 commitRef72,
            v0.y0_2 mutableState73,
            v0.y0_2 mutableState74,
            v0.y0_2 mutableState75,
            v0.y0_2 mutableState76,
            sb.a_2 thunk77,
            v0.y0_2 mutableState78,
            r8.b_2 commitRef79,
            sb.a_2 thunk80,
            v0.y0_2 mutableState81,
            v0.y0_2 mutableState82,
            r8.b_2 commitRef83,
            a8.v_2 callbacks84,
            sb.l_2 oneArgFunction85,
            sb.a_2 thunk86,
            v0.d1_2 intState87,
            v0.d1_2 intState88,
            v0.y0_2 mutableState89,
            v0.y0_2 mutableState90,
            sb.l_2 oneArgFunction91,
            v0.y0_2 mutableState92,
            v0.y0_2 mutableState93,
            v0.y0_2 mutableState94,
            String string95,
            v0.y0_2 mutableState96,
            v0.y0_2 mutableState97,
            v0.y0_2 mutableState98,
            v0.y0_2 mutableState99,
            v0.y0_2 mutableState100,
            sb.a_2 thunk101,
            sb.a_2 thunk102,
            v0.y0_2 mutableState103,
            v0.y0_2 mutableState104,
            v0.y0_2 mutableState105,
            d0.x_2 fileFilterState106,
            d0.x_2 fileFilterState107,
            v0.y0_2 mutableState108,
            v0.y0_2 mutableState109,
            sb.a_2 thunk110,
            v0.y0_2 mutableState111,
            v0.y0_2 mutableState112,
            b0.c0_2 lazyListState113,
            v0.y0_2 mutableState114,
            v0.y0_2 mutableState115,
            b0.c0_2 lazyListState116,
            v0.y0_2 mutableState117,
            v0.y0_2 mutableState118,
            b0.c0_2 lazyListState119,
            r8.b_2 commitRef120,
            v0.y0_2 mutableState121,
            sb.p_2 twoArgFunction122,
            v0.y0_2 mutableState123,
            v0.y0_2 mutableState124,
            v0.y0_2 mutableState125,
            r0.c5_2 deferredResult126,
            v0.d1_2 intState127,
            sb.l_2 oneArgFunction128,
            sb.a_2 thunk129,
            v0.y0_2 mutableState130,
            r8.a_2 fileTreeHolder131,
            v0.y0_2 mutableState132,
            r8.a_2 fileTreeHolder133,
            r8.a_2 fileTreeHolder134,
            r8.a_2 fileTreeHolder135,
            r8.a_2 fileTreeHolder136,
            r8.a_2 fileTreeHolder137,
            r8.a_2 fileTreeHolder138,
            v0.y0_2 mutableState139,
            sb.a_2 thunk140,
            sb.l_2 oneArgFunction141,
            v0.y0_2 mutableState142,
            v0.y0_2 mutableState143,
            r8.a_2 fileTreeHolder144,
            sb.a_2 thunk145,
            r8.a_2 fileTreeHolder146,
            v0.y0_2 mutableState147,
            v0.y0_2 mutableState148,
            v0.y0_2 mutableState149,
            v0.y0_2 mutableState150,
            r8.a_2 fileTreeHolder151,
            v0.y0_2 mutableState152,
            r8.b_2 commitRef153,
            sb.l_2 oneArgFunction154,
            v0.y0_2 mutableState155,
            r8.a_2 fileTreeHolder156,
            r8.a_2 fileTreeHolder157,
            v0.y0_2 mutableState158,
            r8.a_2 fileTreeHolder159,
            v0.y0_2 mutableState160,
            r8.b_2 commitRef161,
            v0.y0_2 mutableState162,
            r8.a_2 fileTreeHolder163,
            v0.y0_2 mutableState164,
            v0.y0_2 mutableState165,
            v0.y0_2 mutableState166,
            v0.y0_2 mutableState167,
            v0.y0_2 mutableState168,
            sb.a_2 thunk169,
            Mutex mutex170,
            v0.y0_2 mutableState171,
            v0.y0_2 mutableState172,
            r8.b_2 commitRef173,
            v0.y0_2 mutableState174,
            sb.l_2 oneArgFunction175,
            v0.y0_2 mutableState176,
            v0.y0_2 mutableState177,
            r8.b_2 commitRef178,
            v0.y0_2 mutableState179,
            r8.b_2 commitRef180,
            b0.c0_2 lazyListState181,
            v0.y0_2 mutableState182,
            v0.y0_2 mutableState183,
            r0.k1_2 holder184,
            v0.d1_2 intState185,
            v0.d1_2 intState186,
            v0.y0_2 mutableState187,
            v0.y0_2 mutableState188,
            v0.y0_2 mutableState189,
            v0.y0_2 mutableState190,
            r8.a_2 fileTreeHolder191,
            r8.a_2 fileTreeHolder192,
            v0.y0_2 mutableState193,
            r8.a_2 fileTreeHolder194,
            v0.y0_2 mutableState195,
            v0.y0_2 mutableState196,
            sb.a_2 thunk197,
            v0.y0_2 mutableState198,
            v0.y0_2 mutableState199
    ) {
        this.mutableState1 = mutableState1;
        this.mutableState2 = mutableState2;
        this.mutableState3 = mutableState3;
        this.mutableState4 = mutableState4;
        this.mutableState5 = mutableState5;
        this.commitRef6 = commitRef6;
        this.languageRegistry7 = languageRegistry7;
        this.intState8 = intState8;
        this.mutableState9 = mutableState9;
        this.commitRef10 = commitRef10;
        this.mutableState11 = mutableState11;
        this.lazyListState12 = lazyListState12;
        this.scope13 = scope13;
        this.fileTreeHolder14 = fileTreeHolder14;
        this.thunk15 = thunk15;
        this.itemDecorator16 = itemDecorator16;
        this.file17 = file17;
        this.mutableState18 = mutableState18;
        this.thunk19 = thunk19;
        this.commitRef20 = commitRef20;
        this.thunk21 = thunk21;
        this.oneArgFunction22 = oneArgFunction22;
        this.mutableState23 = mutableState23;
        this.holder24 = holder24;
        this.mutableState25 = mutableState25;
        this.commitRef26 = commitRef26;
        this.commitRef27 = commitRef27;
        this.mutableState28 = mutableState28;
        this.mutableState29 = mutableState29;
        this.fileTreeHolder30 = fileTreeHolder30;
        this.mutableState31 = mutableState31;
        this.commitRef32 = commitRef32;
        this.thunk33 = thunk33;
        this.thunk34 = thunk34;
        this.mutableState35 = mutableState35;
        this.commitRef36 = commitRef36;
        this.string37 = string37;
        this.mutableState38 = mutableState38;
        this.mutableState39 = mutableState39;
        this.mutableState40 = mutableState40;
        this.mutableState41 = mutableState41;
        this.commitRef42 = commitRef42;
        this.mutableState43 = mutableState43;
        this.mutableState44 = mutableState44;
        this.mutableState45 = mutableState45;
        this.mutableState46 = mutableState46;
        this.commitRef47 = commitRef47;
        this.mutableState48 = mutableState48;
        this.commitRef49 = commitRef49;
        this.oneArgFunction50 = oneArgFunction50;
        this.intState51 = intState51;
        this.mutableState52 = mutableState52;
        this.lazyListState53 = lazyListState53;
        this.mutableState54 = mutableState54;
        this.fileTreeHolder55 = fileTreeHolder55;
        this.mutableState56 = mutableState56;
        this.oneArgFunction57 = oneArgFunction57;
        this.scrollState58 = scrollState58;
        this.scrollState59 = scrollState59;
        this.scrollState60 = scrollState60;
        this.lazyListState61 = lazyListState61;
        this.thunk62 = thunk62;
        this.thunk63 = thunk63;
        this.thunk64 = thunk64;
        this.mutableState65 = mutableState65;
        this.mutableState66 = mutableState66;
        this.mutableState67 = mutableState67;
        this.thunk68 = thunk68;
        this.thunk69 = thunk69;
        this.composableLambda70 = composableLambda70;
        this.navControllerHolder71 = navControllerHolder71;
        this.commitRef72 = commitRef72;
        this.mutableState73 = mutableState73;
        this.mutableState74 = mutableState74;
        this.mutableState75 = mutableState75;
        this.mutableState76 = mutableState76;
        this.thunk77 = thunk77;
        this.mutableState78 = mutableState78;
        this.commitRef79 = commitRef79;
        this.thunk80 = thunk80;
        this.mutableState81 = mutableState81;
        this.mutableState82 = mutableState82;
        this.commitRef83 = commitRef83;
        this.callbacks84 = callbacks84;
        this.oneArgFunction85 = oneArgFunction85;
        this.thunk86 = thunk86;
        this.intState87 = intState87;
        this.intState88 = intState88;
        this.mutableState89 = mutableState89;
        this.mutableState90 = mutableState90;
        this.oneArgFunction91 = oneArgFunction91;
        this.mutableState92 = mutableState92;
        this.mutableState93 = mutableState93;
        this.mutableState94 = mutableState94;
        this.string95 = string95;
        this.mutableState96 = mutableState96;
        this.mutableState97 = mutableState97;
        this.mutableState98 = mutableState98;
        this.mutableState99 = mutableState99;
        this.mutableState100 = mutableState100;
        this.thunk101 = thunk101;
        this.thunk102 = thunk102;
        this.mutableState103 = mutableState103;
        this.mutableState104 = mutableState104;
        this.mutableState105 = mutableState105;
        this.fileFilterState106 = fileFilterState106;
        this.fileFilterState107 = fileFilterState107;
        this.mutableState108 = mutableState108;
        this.mutableState109 = mutableState109;
        this.thunk110 = thunk110;
        this.mutableState111 = mutableState111;
        this.mutableState112 = mutableState112;
        this.lazyListState113 = lazyListState113;
        this.mutableState114 = mutableState114;
        this.mutableState115 = mutableState115;
        this.lazyListState116 = lazyListState116;
        this.mutableState117 = mutableState117;
        this.mutableState118 = mutableState118;
        this.lazyListState119 = lazyListState119;
        this.commitRef120 = commitRef120;
        this.mutableState121 = mutableState121;
        this.twoArgFunction122 = twoArgFunction122;
        this.mutableState123 = mutableState123;
        this.mutableState124 = mutableState124;
        this.mutableState125 = mutableState125;
        this.deferredResult126 = deferredResult126;
        this.intState127 = intState127;
        this.oneArgFunction128 = oneArgFunction128;
        this.thunk129 = thunk129;
        this.mutableState130 = mutableState130;
        this.fileTreeHolder131 = fileTreeHolder131;
        this.mutableState132 = mutableState132;
        this.fileTreeHolder133 = fileTreeHolder133;
        this.fileTreeHolder134 = fileTreeHolder134;
        this.fileTreeHolder135 = fileTreeHolder135;
        this.fileTreeHolder136 = fileTreeHolder136;
        this.fileTreeHolder137 = fileTreeHolder137;
        this.fileTreeHolder138 = fileTreeHolder138;
        this.mutableState139 = mutableState139;
        this.thunk140 = thunk140;
        this.oneArgFunction141 = oneArgFunction141;
        this.mutableState142 = mutableState142;
        this.mutableState143 = mutableState143;
        this.fileTreeHolder144 = fileTreeHolder144;
        this.thunk145 = thunk145;
        this.fileTreeHolder146 = fileTreeHolder146;
        this.mutableState147 = mutableState147;
        this.mutableState148 = mutableState148;
        this.mutableState149 = mutableState149;
        this.mutableState150 = mutableState150;
        this.fileTreeHolder151 = fileTreeHolder151;
        this.mutableState152 = mutableState152;
        this.commitRef153 = commitRef153;
        this.oneArgFunction154 = oneArgFunction154;
        this.mutableState155 = mutableState155;
        this.fileTreeHolder156 = fileTreeHolder156;
        this.fileTreeHolder157 = fileTreeHolder157;
        this.mutableState158 = mutableState158;
        this.fileTreeHolder159 = fileTreeHolder159;
        this.mutableState160 = mutableState160;
        this.commitRef161 = commitRef161;
        this.mutableState162 = mutableState162;
        this.fileTreeHolder163 = fileTreeHolder163;
        this.mutableState164 = mutableState164;
        this.mutableState165 = mutableState165;
        this.mutableState166 = mutableState166;
        this.mutableState167 = mutableState167;
        this.mutableState168 = mutableState168;
        this.thunk169 = thunk169;
        this.mutex170 = mutex170;
        this.mutableState171 = mutableState171;
        this.mutableState172 = mutableState172;
        this.commitRef173 = commitRef173;
        this.mutableState174 = mutableState174;
        this.oneArgFunction175 = oneArgFunction175;
        this.mutableState176 = mutableState176;
        this.mutableState177 = mutableState177;
        this.commitRef178 = commitRef178;
        this.mutableState179 = mutableState179;
        this.commitRef180 = commitRef180;
        this.lazyListState181 = lazyListState181;
        this.mutableState182 = mutableState182;
        this.mutableState183 = mutableState183;
        this.holder184 = holder184;
        this.intState185 = intState185;
        this.intState186 = intState186;
        this.mutableState187 = mutableState187;
        this.mutableState188 = mutableState188;
        this.mutableState189 = mutableState189;
        this.mutableState190 = mutableState190;
        this.fileTreeHolder191 = fileTreeHolder191;
        this.fileTreeHolder192 = fileTreeHolder192;
        this.mutableState193 = mutableState193;
        this.fileTreeHolder194 = fileTreeHolder194;
        this.mutableState195 = mutableState195;
        this.mutableState196 = mutableState196;
        this.thunk197 = thunk197;
        this.mutableState198 = mutableState198;
        this.mutableState199 = mutableState199;
    }

    /**
     * Casts the first argument to v0.q_2 and the second to Integer before anything else. A wrong
     * type throws ClassCastException, and a null second argument throws NullPointerException when
     * it is unboxed to int.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        v0.q_2 composer = (v0.q_2) composerArg;
        // Used only in the composer.R test, and nothing derived from it is passed on. Only its low
        // two bits matter: for changed = 2 the arguments are 0 and false, for changed = 3 they are
        // 1 and true, and for changed = 0 they are 0 and true.
        int changed = (Integer) changedArg;
        // The body runs unless the composer lets this group be skipped.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            // Sentinel compared by identity (==) with each value read through composer.O(); a
            // match means a new factory or callback is built and stored with composer.k0.
            v0.u0_2 empty = v0.l_2.a;

            // Each savedState block repeats these steps: an empty keys array, a factory read from
            // composer.O() and replaced and stored only when it equals the sentinel, and an
            // e1.l_2.e call whose result is cast to v0.y0_2. No input check forces these factories
            // to be rebuilt; only the sentinel does.
            Object[] keys1 = new Object[0];
            Object factory1 = composer.O();
            if (factory1 == empty) {
                // DefaultValueProvider builds three of the fifteen factories (27, 28, 29) and lb_2
                // builds the other twelve, each with a distinct integer argument.
                factory1 = new DefaultValueProvider(27);
                composer.k0(factory1);
            }
            // Handed only to ob_2, where it directly follows lazyListState12.
            v0.y0_2 savedState1 = (v0.y0_2) e1.l_2.e(keys1, (sb.a_2) factory1, composer, 48);

            Object[] keys2 = new Object[0];
            Object factory2 = composer.O();
            if (factory2 == empty) {
                factory2 = new lb_2(4);
                composer.k0(factory2);
            }
            // Given only to ob_2, between commitRef120 and savedState7.
            v0.y0_2 savedState2 = (v0.y0_2) e1.l_2.e(keys2, (sb.a_2) factory2, composer, 48);

            Object[] keys3 = new Object[0];
            Object factory3 = composer.O();
            if (factory3 == empty) {
                factory3 = new lb_2(6);
                composer.k0(factory3);
            }
            // savedState3 and the following savedState4 are passed to ob_2 only, side by side.
            v0.y0_2 savedState3 = (v0.y0_2) e1.l_2.e(keys3, (sb.a_2) factory3, composer, 48);

            Object[] keys4 = new Object[0];
            Object factory4 = composer.O();
            if (factory4 == empty) {
                factory4 = new lb_2(7);
                composer.k0(factory4);
            }
            v0.y0_2 savedState4 = (v0.y0_2) e1.l_2.e(keys4, (sb.a_2) factory4, composer, 48);

            Object[] keys5 = new Object[0];
            Object factory5 = composer.O();
            if (factory5 == empty) {
                factory5 = new lb_2(8);
                composer.k0(factory5);
            }
            // Given to nb_2 and ob_2 but not pb_2; in ob_2 it comes directly before refreshAction.
            v0.y0_2 savedState5 = (v0.y0_2) e1.l_2.e(keys5, (sb.a_2) factory5, composer, 48);

            Object[] keys6 = new Object[0];
            Object factory6 = composer.O();
            if (factory6 == empty) {
                factory6 = new lb_2(9);
                composer.k0(factory6);
            }
            // Shared by nb_2 and ob_2; in nb_2 it sits between fileTreeHolder14 and thunk15.
            v0.y0_2 savedState6 = (v0.y0_2) e1.l_2.e(keys6, (sb.a_2) factory6, composer, 48);

            Object[] keys7 = new Object[0];
            Object factory7 = composer.O();
            if (factory7 == empty) {
                factory7 = new lb_2(10);
                composer.k0(factory7);
            }
            // The only saved state built in this first run that pb_2 receives; ob_2 receives it as
            // well.
            v0.y0_2 savedState7 = (v0.y0_2) e1.l_2.e(keys7, (sb.a_2) factory7, composer, 48);

            Object[] keys8 = new Object[0];
            Object factory8 = composer.O();
            if (factory8 == empty) {
                factory8 = new lb_2(11);
                composer.k0(factory8);
            }
            // savedState8, 9 and 10 go only to nb_2, each placed after its matching scrollState
            // field.
            v0.y0_2 savedState8 = (v0.y0_2) e1.l_2.e(keys8, (sb.a_2) factory8, composer, 48);

            Object[] keys9 = new Object[0];
            Object factory9 = composer.O();
            if (factory9 == empty) {
                factory9 = new lb_2(12);
                composer.k0(factory9);
            }
            v0.y0_2 savedState9 = (v0.y0_2) e1.l_2.e(keys9, (sb.a_2) factory9, composer, 48);

            Object[] keys10 = new Object[0];
            Object factory10 = composer.O();
            if (factory10 == empty) {
                factory10 = new lb_2(13);
                composer.k0(factory10);
            }
            v0.y0_2 savedState10 = (v0.y0_2) e1.l_2.e(keys10, (sb.a_2) factory10, composer, 48);

            Object[] keys11 = new Object[0];
            Object factory11 = composer.O();
            if (factory11 == empty) {
                factory11 = new DefaultValueProvider(28);
                composer.k0(factory11);
            }
            // Passed to nb_2 and ob_2, each time right after lazyListState61.
            v0.y0_2 savedState11 = (v0.y0_2) e1.l_2.e(keys11, (sb.a_2) factory11, composer, 48);

            Object[] keys12 = new Object[0];
            Object factory12 = composer.O();
            if (factory12 == empty) {
                factory12 = new DefaultValueProvider(29);
                composer.k0(factory12);
            }
            // savedState12 and the following savedState13 are used only by ob_2.
            v0.y0_2 savedState12 = (v0.y0_2) e1.l_2.e(keys12, (sb.a_2) factory12, composer, 48);

            Object[] keys13 = new Object[0];
            Object factory13 = composer.O();
            if (factory13 == empty) {
                factory13 = new lb_2(0);
                composer.k0(factory13);
            }
            v0.y0_2 savedState13 = (v0.y0_2) e1.l_2.e(keys13, (sb.a_2) factory13, composer, 48);

            // Obtained from j6.d_2.o with the composer alone and no factory, then given to ob_2
            // and pb_2.
            u.n1_2 scrollState1 = j6.d_2.o(composer);

            Object[] keys14 = new Object[0];
            Object factory14 = composer.O();
            if (factory14 == empty) {
                factory14 = new lb_2(2);
                composer.k0(factory14);
            }
            // No slot object receives it directly; it reaches them only through the three
            // callbacks built from it next.
            v0.y0_2 savedState14 = (v0.y0_2) e1.l_2.e(keys14, (sb.a_2) factory14, composer, 48);

            // Callbacks bound to savedState14, recreated when that state instance changes.
            boolean firstActionStale = composer.f(savedState14);
            Object cachedFirstAction = composer.O();
            if (firstActionStale || cachedFirstAction == empty) {
                // ab is built with 7 here and 8 for secondStateAction, so the two actions over the
                // same state are distinct objects; this one goes only to pb_2.
                cachedFirstAction = new ab(savedState14, 7);
                composer.k0(cachedFirstAction);
            }
            sb.a_2 firstStateAction = (sb.a_2) cachedFirstAction;

            // The composer.f check on savedState14 is repeated for each callback rather than
            // shared, so each block makes its own rebuild decision from a fresh result.
            boolean updaterStale = composer.f(savedState14);
            Object cachedUpdater = composer.O();
            if (updaterStale || cachedUpdater == empty) {
                // An sb.l_2 built by t0_2, passed only to pb_2, directly after firstStateAction.
                cachedUpdater = new t0_2(savedState14, 16);
                composer.k0(cachedUpdater);
            }
            sb.l_2 stateUpdater = (sb.l_2) cachedUpdater;

            boolean secondActionStale = composer.f(savedState14);
            Object cachedSecondAction = composer.O();
            if (secondActionStale || cachedSecondAction == empty) {
                cachedSecondAction = new ab(savedState14, 8);
                composer.k0(cachedSecondAction);
            }
            // Passed to ob_2 and pb_2; nb_2 never receives it.
            sb.a_2 secondStateAction = (sb.a_2) cachedSecondAction;

            // Given to ob_2 and pb_2 together with savedState15, in the order scrollState2 then
            // savedState15 for ob_2 and the reverse for pb_2.
            u.n1_2 scrollState2 = j6.d_2.o(composer);

            Object[] keys15 = new Object[0];
            Object factory15 = composer.O();
            if (factory15 == empty) {
                factory15 = new lb_2(3);
                composer.k0(factory15);
            }
            // Shared by ob_2 and pb_2.
            v0.y0_2 savedState15 = (v0.y0_2) e1.l_2.e(keys15, (sb.a_2) factory15, composer, 48);

            // Every input is checked, so the non-short-circuit form is kept.
            boolean inputsChanged = composer.f(mutableState1) | composer.f(mutableState2)
                    | composer.f(mutableState3) | composer.f(mutableState4)
                    | composer.f(mutableState5) | composer.h(commitRef6);
            // A new mb_2 is built when any of the six checks is true or the read slot holds the
            // sentinel. For example, if all six return false and composer.O() returns a stored
            // mb_2, that object becomes refreshAction unchanged.
            Object cachedRefresh = composer.O();
            if (inputsChanged || cachedRefresh == empty) {
                cachedRefresh = new mb_2(mutableState1, mutableState2, mutableState3, mutableState4, mutableState5,
                        commitRef6, 0);
                composer.k0(cachedRefresh);
            }
            // Goes to nb_2 and ob_2 but not to pb_2, which instead receives commitRef6 and the
            // five states as separate arguments.
            sb.a_2 refreshAction = (sb.a_2) cachedRefresh;

            // Read again from languageRegistry7 on every pass that is not skipped, with no caching
            // through the composer, so a new value of f is picked up on the next call.
            r0.n1_2 connection = (r0.n1_2) languageRegistry7.f;

            // Screen layout with its top, middle and content slots.
            r0.s4_2.a(androidx.compose.ui.input.nestedscroll.a_2.a(h1.o_2.c, connection, null),
                    d1.o_2.d(1051753726,
                            new nb_2(languageRegistry7, intState8, mutableState9, commitRef10, mutableState11,
                                    lazyListState12, scope13, fileTreeHolder14, savedState6, thunk15,
                                    itemDecorator16, file17, mutableState18, thunk19, commitRef20, thunk21,
                                    oneArgFunction22, mutableState23, holder24, mutableState25, commitRef26,
                                    commitRef27, mutableState28, mutableState29, fileTreeHolder30, mutableState31,
                                    commitRef32, thunk33, thunk34, mutableState35, commitRef36, string37,
                                    mutableState38, savedState5, mutableState39, mutableState40, mutableState41,
                                    commitRef42, mutableState43, mutableState4, mutableState1, mutableState3,
                                    mutableState2, mutableState44, mutableState45, commitRef6, refreshAction,
                                    mutableState46, commitRef47, mutableState48, commitRef49, oneArgFunction50,
                                    intState51, mutableState52, lazyListState53, mutableState54, fileTreeHolder55,
                                    mutableState56, oneArgFunction57, scrollState58, savedState8, scrollState59,
                                    savedState9, scrollState60, savedState10, lazyListState61, savedState11,
                                    thunk62, thunk63, thunk64, mutableState65, mutableState66, mutableState67,
                                    thunk68, thunk69, composableLambda70, navControllerHolder71, commitRef72,
                                    mutableState73, mutableState74, mutableState75, mutableState76, thunk77,
                                    mutableState78, commitRef79, thunk80, mutableState81, mutableState82,
                                    commitRef83, callbacks84, oneArgFunction85, thunk86, intState87, intState88,
                                    mutableState89, mutableState90, oneArgFunction91, mutableState92,
                                    mutableState93, mutableState94, string95, mutableState96, mutableState97,
                                    mutableState98, mutableState99, mutableState100, thunk101, thunk102),
                            composer),
                    null, null,
                    d1.o_2.d(-775304293,
                            new ob_2(intState8, mutableState38, mutableState103, scope13, commitRef36, savedState5,
                                    refreshAction, commitRef6, mutableState40, mutableState67, mutableState104,
                                    mutableState105, fileFilterState106, fileFilterState107, mutableState108,
                                    mutableState109, thunk110, mutableState111, savedState15, scrollState2,
                                    savedState13, mutableState112, lazyListState113, lazyListState53, savedState3,
                                    savedState4, mutableState114, mutableState115, lazyListState116,
                                    lazyListState12, savedState1, savedState6, mutableState117, secondStateAction,
                                    scrollState1, savedState12, mutableState118, lazyListState119, commitRef120,
                                    savedState2, savedState7, mutableState121, lazyListState61, savedState11),
                            composer),
                    0, 0L, 0L, null,
                    d1.o_2.d(2027394515,
                            new pb_2(intState8, twoArgFunction122, mutableState123, mutableState124, mutableState11,
                                    thunk64, mutableState125, deferredResult126, commitRef72, intState127,
                                    lazyListState12, mutableState73, mutableState74, fileTreeHolder14,
                                    oneArgFunction128, oneArgFunction57, mutableState114, mutableState9,
                                    commitRef10, lazyListState116, thunk129, mutableState75, mutableState130,
                                    mutableState115, fileTreeHolder131, mutableState132, fileTreeHolder133,
                                    fileTreeHolder134, fileTreeHolder135, fileTreeHolder136, fileTreeHolder137,
                                    fileTreeHolder138, mutableState139, thunk140, scrollState1, firstStateAction,
                                    stateUpdater, secondStateAction, mutableState39, mutableState1, mutableState18,
                                    thunk15, oneArgFunction141, mutableState142, mutableState143,
                                    fileTreeHolder144, thunk19, commitRef20, thunk145, fileTreeHolder146,
                                    mutableState23, mutableState25, commitRef26, mutableState147, mutableState148,
                                    mutableState28, thunk62, mutableState117, commitRef120, lazyListState119,
                                    mutableState149, mutableState150, fileTreeHolder151, mutableState152,
                                    commitRef153, oneArgFunction154, mutableState155, commitRef27,
                                    fileTreeHolder156, mutableState118, fileTreeHolder157, savedState7,
                                    mutableState158, itemDecorator16, fileTreeHolder159, commitRef79,
                                    mutableState160, mutableState5, commitRef161, mutableState162, mutableState29,
                                    mutableState104, fileTreeHolder30, fileTreeHolder163, mutableState164,
                                    fileFilterState107, mutableState67, fileFilterState106, mutableState31,
                                    mutableState105, commitRef32, mutableState165, mutableState166,
                                    mutableState167, mutableState168, thunk169, thunk69, mutex170, mutableState171,
                                    mutableState172, commitRef173, mutableState81, mutableState174,
                                    mutableState103, string37, oneArgFunction175, commitRef36, mutableState38,
                                    mutableState176, mutableState177, thunk68, thunk80, commitRef6, mutableState82,
                                    mutableState3, mutableState2, mutableState44, mutableState45, commitRef83,
                                    oneArgFunction85, thunk86, callbacks84, mutableState40, commitRef178,
                                    mutableState179, commitRef180, lazyListState181, mutableState182,
                                    mutableState183, holder184, mutableState41, commitRef42, mutableState4,
                                    mutableState43, mutableState35, mutableState89, intState88, intState87,
                                    mutableState66, mutableState65, intState185, intState186, mutableState76,
                                    mutableState187, mutableState188, scrollState2, savedState15, mutableState189,
                                    mutableState190, mutableState48, thunk63, string95, commitRef49,
                                    mutableState52, oneArgFunction91, mutableState92, mutableState93,
                                    mutableState94, mutableState54, intState51, fileTreeHolder191,
                                    lazyListState53, fileTreeHolder192, mutableState96, mutableState97,
                                    mutableState111, mutableState46, commitRef47, lazyListState113,
                                    mutableState98, fileTreeHolder55, mutableState56, mutableState193,
                                    mutableState99, mutableState112, fileTreeHolder194, mutableState195,
                                    mutableState196, thunk197, scrollState58, scrollState59, mutableState100,
                                    mutableState198, scrollState60, mutableState199, lazyListState61,
                                    mutableState121, thunk102),
                            composer),
                    composer, 805330992, 492);
        } else {
            // Reached only when composer.R returns false; on this path no saved state, callback or
            // slot object is built or read.
            composer.U();
        }
        // Both branches return this same value, so the caller cannot tell from the result whether
        // the body ran.
        return db.c0_2.a;
    }
}
