/*
 * Holds a fixed table of i_2 instances, built once when the class initializes and exposed as
 * public static final fields, so every reader shares the same objects. Each entry wraps one small
 * object from ComposeActionBlocks, IndexLambda, ValueLambda, RepoSyncer, ActionLambda or
 * ResourceTextLambda, each built with an int argument, along with false and a fixed int constant.
 * Field initializers and the static block run in textual order, so moving a declaration changes
 * when its objects are built. The class is abstract and declares no instance members, so it serves
 * only as a holder of these constants.
 */
package app.ui3;

import app.ui.compose.ComposeActionBlocks;
import app.ui2.ActionLambda;
import d1.i_2;

/**
 * Being abstract, the class cannot be instantiated directly; code reaches the entries only through
 * the static fields, for example ComposableLambdas.lambda01.
 */
public abstract class ComposableLambdas {

	/**
	 * The numeric suffix of a field name is not the argument of its wrapped object. lambda01
	 * carries ComposeActionBlocks(6), and the ComposeActionBlocks arguments climb by one from 6
	 * here to 29 at lambda28, skipping none, while entries of other classes are interleaved.
	 */
	public static final i_2 lambda01 = new i_2(new ComposeActionBlocks(6), false, -169860831);

	/**
	 * Every entry passes false as the second i_2 argument; only the wrapped object and the
	 * trailing int constant differ between entries.
	 */
	public static final i_2 lambda02 = new i_2(new ComposeActionBlocks(7), false, 1272050378);

	public static final i_2 lambda03 = new i_2(new ComposeActionBlocks(8), false, -857188686);

	public static final i_2 lambda04 = new i_2(new ComposeActionBlocks(9), false, -1624333641);

	/**
	 * The only ActionLambda entry in the table, built with argument 29.
	 */
	public static final i_2 lambda05 = new i_2(new ActionLambda(29), false, -1856904579);

	/**
	 * RepoSyncer arguments start at 0 here and rise by one through 24 at lambda109, with no gap or
	 * repeat, so the next unused RepoSyncer argument is 25.
	 */
	public static final i_2 lambda06 = new i_2(new RepoSyncer(0), false, -1611096705);

	public static final i_2 lambda07 = new i_2(new ComposeActionBlocks(10), false, -508087733);

	public static final i_2 lambda08 = new i_2(new ComposeActionBlocks(11), false, 2044655722);

	public static final i_2 lambda09 = new i_2(new ComposeActionBlocks(12), false, -2094600958);

	public static final i_2 lambda10 = new i_2(new ComposeActionBlocks(13), false, -1334466719);

	public static final i_2 lambda11 = new i_2(new RepoSyncer(1), false, -1100133507);

	public static final i_2 lambda12 = new i_2(new RepoSyncer(2), false, -1888941185);

	public static final i_2 lambda13 = new i_2(new ComposeActionBlocks(14), false, 1084610564);

	public static final i_2 lambda14 = new i_2(new ComposeActionBlocks(15), false, -726360501);

	public static final i_2 lambda15 = new i_2(new ComposeActionBlocks(16), false, 507703786);

	public static final i_2 lambda16 = new i_2(new ComposeActionBlocks(17), false, -1579130238);

	public static final i_2 lambda17 = new i_2(new ComposeActionBlocks(18), false, -1054324127);

	public static final i_2 lambda18 = new i_2(new ComposeActionBlocks(19), false, -2091136372);

	public static final i_2 lambda19 = new i_2(new ComposeActionBlocks(20), false, -1632239588);

	public static final i_2 lambda20 = new i_2(new ComposeActionBlocks(21), false, -1575426147);

	public static final i_2 lambda21 = new i_2(new ComposeActionBlocks(22), false, -254521851);

	public static final i_2 lambda22 = new i_2(new ComposeActionBlocks(23), false, 171650885);

	public static final i_2 lambda23 = new i_2(new ComposeActionBlocks(24), false, 1074866724);

	public static final i_2 lambda24 = new i_2(new ComposeActionBlocks(25), false, -1860852426);

	public static final i_2 lambda25 = new i_2(new ComposeActionBlocks(26), false, 480051706);

	public static final i_2 lambda26 = new i_2(new ComposeActionBlocks(27), false, -677557360);

	public static final i_2 lambda27 = new i_2(new ComposeActionBlocks(28), false, 894874721);

	/**
	 * Last ComposeActionBlocks entry, with argument 29; the IndexLambda run begins right after it.
	 */
	public static final i_2 lambda28 = new i_2(new ComposeActionBlocks(29), false, 709898933);

	/**
	 * IndexLambda arguments run from 0 here to 29 at lambda65. Argument 5 appears only in the
	 * unnamed instance in the static block below, so no field exposes IndexLambda(5).
	 */
	public static final i_2 lambda29 = new i_2(new IndexLambda(0), false, 1645016547);

	public static final i_2 lambda30 = new i_2(new IndexLambda(1), false, 397082642);

	public static final i_2 lambda31 = new i_2(new IndexLambda(2), false, -494721019);

	public static final i_2 lambda32 = new i_2(new IndexLambda(3), false, 892802868);

	public static final i_2 lambda33 = new i_2(new IndexLambda(4), false, -2056778939);

	static {
		// created but not kept in a field
		new i_2(new IndexLambda(5), false, 81809140);
	}

	/**
	 * Static initializers run in textual order, so the unnamed IndexLambda(5) instance above is
	 * built after lambda33 and before this field. The IndexLambda sequence continues here at 6.
	 */
	public static final i_2 lambda34 = new i_2(new IndexLambda(6), false, 1988195308);

	public static final i_2 lambda35 = new i_2(new IndexLambda(7), false, -1979085731);

	public static final i_2 lambda36 = new i_2(new IndexLambda(8), false, 187039912);

	public static final i_2 lambda37 = new i_2(new IndexLambda(9), false, 1670804633);

	public static final i_2 lambda38 = new i_2(new IndexLambda(10), false, -277248230);

	public static final i_2 lambda39 = new i_2(new IndexLambda(11), false, -1756657783);

	/**
	 * RepoSyncer(3) to RepoSyncer(5) interrupt the IndexLambda run, which resumes at 12 in
	 * lambda43.
	 */
	public static final i_2 lambda40 = new i_2(new RepoSyncer(3), false, -1810211194);

	public static final i_2 lambda41 = new i_2(new RepoSyncer(4), false, -274814524);

	public static final i_2 lambda42 = new i_2(new RepoSyncer(5), false, -423020050);

	public static final i_2 lambda43 = new i_2(new IndexLambda(12), false, -592904707);

	public static final i_2 lambda44 = new i_2(new IndexLambda(13), false, -731690114);

	public static final i_2 lambda45 = new i_2(new IndexLambda(14), false, -1663249800);

	public static final i_2 lambda46 = new i_2(new IndexLambda(15), false, -30352071);

	/**
	 * Three more RepoSyncer entries, 6 to 8, break the IndexLambda run again before it resumes at
	 * 16 in lambda50.
	 */
	public static final i_2 lambda47 = new i_2(new RepoSyncer(6), false, -1360791327);

	public static final i_2 lambda48 = new i_2(new RepoSyncer(7), false, -618941819);

	public static final i_2 lambda49 = new i_2(new RepoSyncer(8), false, -408393919);

	public static final i_2 lambda50 = new i_2(new IndexLambda(16), false, 1472693702);

	public static final i_2 lambda51 = new i_2(new IndexLambda(17), false, 1692889613);

	public static final i_2 lambda52 = new i_2(new RepoSyncer(9), false, 1518527613);

	public static final i_2 lambda53 = new i_2(new RepoSyncer(10), false, -922930177);

	public static final i_2 lambda54 = new i_2(new IndexLambda(18), false, 941573956);

	public static final i_2 lambda55 = new i_2(new IndexLambda(19), false, -1702792245);

	public static final i_2 lambda56 = new i_2(new IndexLambda(20), false, 884777538);

	public static final i_2 lambda57 = new i_2(new IndexLambda(21), false, 973181515);

	public static final i_2 lambda58 = new i_2(new IndexLambda(22), false, -1388812428);

	public static final i_2 lambda59 = new i_2(new IndexLambda(23), false, -754513419);

	public static final i_2 lambda60 = new i_2(new IndexLambda(24), false, -186116062);

	public static final i_2 lambda61 = new i_2(new IndexLambda(25), false, -2098352980);

	public static final i_2 lambda62 = new i_2(new IndexLambda(26), false, 1622663110);

	public static final i_2 lambda63 = new i_2(new IndexLambda(27), false, 2068784920);

	public static final i_2 lambda64 = new i_2(new IndexLambda(28), false, 1993955203);

	/**
	 * IndexLambda(29) is the highest IndexLambda argument; the ValueLambda entries start next.
	 */
	public static final i_2 lambda65 = new i_2(new IndexLambda(29), false, 1852041324);

	/**
	 * ValueLambda arguments cover 0 to 29 exactly once each, but not in field order. 0 to 4 come
	 * first, then 9 to 15 from lambda71, then 5 to 8 from lambda78, then 16 onward.
	 */
	public static final i_2 lambda66 = new i_2(new ValueLambda(0), false, -2032726282);

	public static final i_2 lambda67 = new i_2(new ValueLambda(1), false, 222777527);

	public static final i_2 lambda68 = new i_2(new ValueLambda(2), false, 1976667935);

	public static final i_2 lambda69 = new i_2(new ValueLambda(3), false, 557343904);

	public static final i_2 lambda70 = new i_2(new ValueLambda(4), false, 1794197902);

	/**
	 * The argument jumps from 4 to 9 here; 5 through 8 are placed later, at lambda78 to lambda81.
	 */
	public static final i_2 lambda71 = new i_2(new ValueLambda(9), false, -1754076091);

	public static final i_2 lambda72 = new i_2(new ValueLambda(10), false, 1235443462);

	public static final i_2 lambda73 = new i_2(new ValueLambda(11), false, -70004281);

	public static final i_2 lambda74 = new i_2(new ValueLambda(12), false, -1683579017);

	public static final i_2 lambda75 = new i_2(new ValueLambda(13), false, -1370853266);

	public static final i_2 lambda76 = new i_2(new ValueLambda(14), false, -1781909983);

	public static final i_2 lambda77 = new i_2(new ValueLambda(15), false, -1697252894);

	/**
	 * Picks up the skipped ValueLambda arguments 5 to 8. They follow 15 in declaration order, so
	 * they are built after lambda77.
	 */
	public static final i_2 lambda78 = new i_2(new ValueLambda(5), false, -153925563);

	public static final i_2 lambda79 = new i_2(new ValueLambda(6), false, 77957547);

	public static final i_2 lambda80 = new i_2(new ValueLambda(7), false, 2121279212);

	public static final i_2 lambda81 = new i_2(new ValueLambda(8), false, -1990233949);

	public static final i_2 lambda82 = new i_2(new ValueLambda(16), false, -1579901767);

	/**
	 * From here on, RepoSyncer and ValueLambda entries alternate in small runs, and each class
	 * still counts upward by one within its own sequence.
	 */
	public static final i_2 lambda83 = new i_2(new RepoSyncer(11), false, -2098689277);

	public static final i_2 lambda84 = new i_2(new ValueLambda(17), false, 1511017441);

	public static final i_2 lambda85 = new i_2(new RepoSyncer(12), false, -442153435);

	public static final i_2 lambda86 = new i_2(new RepoSyncer(13), false, 1390228775);

	public static final i_2 lambda87 = new i_2(new RepoSyncer(14), false, 135486687);

	public static final i_2 lambda88 = new i_2(new RepoSyncer(15), false, -1317900471);

	public static final i_2 lambda89 = new i_2(new ValueLambda(18), false, 1949764104);

	public static final i_2 lambda90 = new i_2(new RepoSyncer(16), false, -1457927715);

	public static final i_2 lambda91 = new i_2(new RepoSyncer(17), false, 1038227722);

	public static final i_2 lambda92 = new i_2(new ValueLambda(19), false, -1153472951);

	public static final i_2 lambda93 = new i_2(new ValueLambda(20), false, -2134011830);

	public static final i_2 lambda94 = new i_2(new ValueLambda(21), false, -1208712259);

	public static final i_2 lambda95 = new i_2(new ValueLambda(22), false, 1950485361);

	public static final i_2 lambda96 = new i_2(new RepoSyncer(18), false, -1275959313);

	public static final i_2 lambda97 = new i_2(new RepoSyncer(19), false, -1273057512);

	public static final i_2 lambda98 = new i_2(new RepoSyncer(20), false, 1831670826);

	public static final i_2 lambda99 = new i_2(new ValueLambda(23), false, 443264292);

	public static final i_2 lambda100 = new i_2(new ValueLambda(24), false, 612316761);

	public static final i_2 lambda101 = new i_2(new ValueLambda(25), false, 1305258603);

	public static final i_2 lambda102 = new i_2(new ValueLambda(26), false, 1297878282);

	public static final i_2 lambda103 = new i_2(new ValueLambda(27), false, 841090194);

	public static final i_2 lambda104 = new i_2(new RepoSyncer(21), false, 2064440950);

	public static final i_2 lambda105 = new i_2(new RepoSyncer(22), false, 659249272);

	public static final i_2 lambda106 = new i_2(new ValueLambda(28), false, -73828867);

	public static final i_2 lambda107 = new i_2(new ValueLambda(29), false, 1916889759);

	public static final i_2 lambda108 = new i_2(new RepoSyncer(23), false, -1618220220);

	public static final i_2 lambda109 = new i_2(new RepoSyncer(24), false, -669433537);

	/**
	 * The only ResourceTextLambda entry and the last field, so it is the final object constructed
	 * during class initialization.
	 */
	public static final i_2 lambda110 = new i_2(new ResourceTextLambda(0), false, 854773756);

}
