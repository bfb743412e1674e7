/*
 * Holds integer identifier constants in nine nested holder classes. Each field is a public static
 * final int set from a literal, so it is a compile-time constant that the Java compiler copies
 * into the bytecode of any class that reads it. There are no methods, no mutable state and no
 * required call order; a caller only reads a value, qualified by its group class. Values rise
 * strictly from the first field of the first group to the last field of the ninth, so no value
 * appears twice and the groups' ranges never overlap. Several simple names recur across groups
 * with different values, so the group a caller names decides the number it gets.
 */
package app.main;

/**
 * Hardcoded resource identifiers
 */

public final class ResourceIds {

  /**
   * First group, with five constants from 2131099897 to 2131100594. Its two word-named members
   * reuse simple names that appear in later groups as well. If static imports bring in more than
   * one group, an unqualified use of such a name is ambiguous and fails to compile, so write the
   * group out, as in ResourceIdsGroup1.AppUtilsHolder.
   */
  public static final class ResourceIdsGroup1 {
    /**
     * Resolves to 2131099897 only when reached through this group.
     * ResourceIdsGroup3.AppUtilsHolder is 2131296739 and ResourceIdsGroup9.AppUtilsHolder is
     * 2132017156. Because every one of them is an int, naming the wrong group compiles without
     * error and silently yields another number.
     */
    public static final int AppUtilsHolder = 2131099897;
    /**
     * Each field named resource followed by digits holds exactly the number in its name, here
     * 2131100310. That match holds in all nine groups. Changing the value without renaming the
     * field, or the other way round, would make a search for a number land on a field that no
     * longer holds it.
     */
    public static final int resource2131100310 = 2131100310;
    /**
     * Holds 2131100311, one above the field before it. Like every member here it is only an int.
     * Nothing in this class ties it to a type or method with a similar name, so the compiler
     * cannot catch it being passed where a different identifier was meant.
     */
    public static final int receiverDelegate = 2131100311;
    /**
     * The step from 2131100311 to 2131100535 is 224, so neighbouring constants need not be
     * consecutive. An offset that happens to link two fields here does not carry over to any other
     * pair.
     */
    public static final int resource2131100535 = 2131100535;
    /**
     * Last and largest value of the first group, 2131100594. The second group starts at
     * 2131231061, so every value in the first group is smaller than every value in the second.
     */
    public static final int resource2131100594 = 2131100594;
  }

  /**
   * Second group, the only one with no AppUtilsHolder member. It runs from 2131231061 to
   * 2131232116, and its one word-named member, BuilderExtensions, sits among fields named by their
   * values.
   */
  public static final class ResourceIdsGroup2 {

    /**
     * Starts the group at 2131231061. The next three values are 2131231062, 2131231064 and
     * 2131231065, so 2131231063 is absent. A loop that steps from one constant to the next by
     * adding one would reach a number no field holds.
     */
    public static final int resource2131231061 = 2131231061;
    public static final int resource2131231062 = 2131231062;
    public static final int resource2131231064 = 2131231064;
    public static final int resource2131231065 = 2131231065;
    public static final int resource2131231067 = 2131231067;
    public static final int resource2131231068 = 2131231068;
    public static final int resource2131231069 = 2131231069;
    /**
     * 2131231078 follows 2131231069, a step of 9, and 2131231121 follows it, a step of 43. Gaps
     * vary freely across this group.
     */
    public static final int resource2131231078 = 2131231078;
    public static final int resource2131231121 = 2131231121;
    public static final int resource2131231122 = 2131231122;
    public static final int resource2131231128 = 2131231128;
    public static final int resource2131231129 = 2131231129;
    public static final int resource2131231137 = 2131231137;
    public static final int resource2131231160 = 2131231160;
    public static final int resource2131231180 = 2131231180;
    public static final int resource2131231181 = 2131231181;
    public static final int resource2131231193 = 2131231193;
    public static final int resource2131231228 = 2131231228;
    public static final int resource2131231229 = 2131231229;
    public static final int resource2131231230 = 2131231230;
    public static final int resource2131231231 = 2131231231;
    public static final int resource2131231257 = 2131231257;
    public static final int resource2131231258 = 2131231258;
    public static final int resource2131231265 = 2131231265;
    public static final int resource2131231287 = 2131231287;
    public static final int resource2131231304 = 2131231304;
    public static final int resource2131231313 = 2131231313;
    public static final int resource2131231319 = 2131231319;
    public static final int resource2131231344 = 2131231344;
    public static final int resource2131231345 = 2131231345;
    public static final int resource2131231346 = 2131231346;
    public static final int resource2131231347 = 2131231347;
    public static final int resource2131231374 = 2131231374;
    public static final int resource2131231420 = 2131231420;
    public static final int resource2131231421 = 2131231421;
    /**
     * Opens a run of 42 fields whose values rise by exactly one, from 2131231482 to 2131231523.
     * The count checks out: 2131231523 − 2131231482 + 1 = 42, the number of fields in that
     * stretch.
     */
    public static final int resource2131231482 = 2131231482;
    public static final int resource2131231483 = 2131231483;
    public static final int resource2131231484 = 2131231484;
    public static final int resource2131231485 = 2131231485;
    public static final int resource2131231486 = 2131231486;
    public static final int resource2131231487 = 2131231487;
    public static final int resource2131231488 = 2131231488;
    public static final int resource2131231489 = 2131231489;
    public static final int resource2131231490 = 2131231490;
    public static final int resource2131231491 = 2131231491;
    public static final int resource2131231492 = 2131231492;
    public static final int resource2131231493 = 2131231493;
    public static final int resource2131231494 = 2131231494;
    public static final int resource2131231495 = 2131231495;
    public static final int resource2131231496 = 2131231496;
    public static final int resource2131231497 = 2131231497;
    public static final int resource2131231498 = 2131231498;
    public static final int resource2131231499 = 2131231499;
    /**
     * Holds 2131231500, eighteen places after 2131231482, which keeps the run unbroken. A field
     * with a word for a name takes its slot in the numeric order like any other, and the name
     * tells the compiler nothing more than the numeric names do.
     */
    public static final int BuilderExtensions = 2131231500;
    public static final int resource2131231501 = 2131231501;
    public static final int resource2131231502 = 2131231502;
    public static final int resource2131231503 = 2131231503;
    public static final int resource2131231504 = 2131231504;
    public static final int resource2131231505 = 2131231505;
    public static final int resource2131231506 = 2131231506;
    public static final int resource2131231507 = 2131231507;
    public static final int resource2131231508 = 2131231508;
    public static final int resource2131231509 = 2131231509;
    public static final int resource2131231510 = 2131231510;
    public static final int resource2131231511 = 2131231511;
    public static final int resource2131231512 = 2131231512;
    public static final int resource2131231513 = 2131231513;
    public static final int resource2131231514 = 2131231514;
    public static final int resource2131231515 = 2131231515;
    public static final int resource2131231516 = 2131231516;
    public static final int resource2131231517 = 2131231517;
    public static final int resource2131231518 = 2131231518;
    public static final int resource2131231519 = 2131231519;
    public static final int resource2131231520 = 2131231520;
    public static final int resource2131231521 = 2131231521;
    public static final int resource2131231522 = 2131231522;
    public static final int resource2131231523 = 2131231523;
    /**
     * The run stops at 2131231523. The next value is 2131231534, a jump of 11, followed by
     * 2131231535 and then 2131231575.
     */
    public static final int resource2131231534 = 2131231534;
    public static final int resource2131231535 = 2131231535;
    public static final int resource2131231575 = 2131231575;
    public static final int resource2131231606 = 2131231606;
    public static final int resource2131231611 = 2131231611;
    public static final int resource2131231615 = 2131231615;
    public static final int resource2131231618 = 2131231618;
    public static final int resource2131231619 = 2131231619;
    public static final int resource2131231639 = 2131231639;
    public static final int resource2131231689 = 2131231689;
    public static final int resource2131231690 = 2131231690;
    public static final int resource2131231691 = 2131231691;
    public static final int resource2131231692 = 2131231692;
    /**
     * Begins a second unbroken run in this group: 21 fields from 2131231924 to 2131231944, since
     * 2131231944 − 2131231924 + 1 = 21.
     */
    public static final int resource2131231924 = 2131231924;
    public static final int resource2131231925 = 2131231925;
    public static final int resource2131231926 = 2131231926;
    public static final int resource2131231927 = 2131231927;
    public static final int resource2131231928 = 2131231928;
    public static final int resource2131231929 = 2131231929;
    public static final int resource2131231930 = 2131231930;
    public static final int resource2131231931 = 2131231931;
    public static final int resource2131231932 = 2131231932;
    public static final int resource2131231933 = 2131231933;
    public static final int resource2131231934 = 2131231934;
    public static final int resource2131231935 = 2131231935;
    public static final int resource2131231936 = 2131231936;
    public static final int resource2131231937 = 2131231937;
    public static final int resource2131231938 = 2131231938;
    public static final int resource2131231939 = 2131231939;
    public static final int resource2131231940 = 2131231940;
    public static final int resource2131231941 = 2131231941;
    public static final int resource2131231942 = 2131231942;
    public static final int resource2131231943 = 2131231943;
    public static final int resource2131231944 = 2131231944;
    /**
     * After the run ends at 2131231944, values resume at 2131231998, a jump of 54.
     */
    public static final int resource2131231998 = 2131231998;
    public static final int resource2131231999 = 2131231999;
    public static final int resource2131232002 = 2131232002;
    public static final int resource2131232017 = 2131232017;
    public static final int resource2131232018 = 2131232018;
    public static final int resource2131232019 = 2131232019;
    public static final int resource2131232087 = 2131232087;
    public static final int resource2131232088 = 2131232088;
    public static final int resource2131232090 = 2131232090;
    /**
     * Largest value of the second group, 2131232116. The third group's smallest is 2131296739, a
     * difference of 64623, and no field in this class holds a number in between.
     */
    public static final int resource2131232116 = 2131232116;
  }

  /**
   * Third group, with 351 fields from 2131296739 to 2131299038. It shares AppUtilsHolder,
   * receiverDelegate and handleIntent with later groups, and six other word names with the fourth
   * group. Each shared name has a different value in each group.
   */
  public static final class ResourceIdsGroup3 {
    /**
     * At 2131296739, this is the group's first field and lowest value. The same holds in every
     * group that has an AppUtilsHolder: the field comes first and carries the group's smallest
     * number.
     */
    public static final int AppUtilsHolder = 2131296739;
    public static final int resource2131296740 = 2131296740;
    /**
     * receiverDelegate here is 2131296747, eight above AppUtilsHolder. In the first group the gap
     * is 414 (2131100311 − 2131099897), and in the seventh it is 2. The spacing between the same
     * two names differs by group, so no formula links them.
     */
    public static final int receiverDelegate = 2131296747;
    public static final int resource2131296748 = 2131296748;
    /**
     * handleIntent is 2131296750, three above receiverDelegate. The fourth group's handleIntent is
     * 2131492916 and the seventh's is 2131820597, so the name alone never fixes the number.
     */
    public static final int handleIntent = 2131296750;
    public static final int resource2131296799 = 2131296799;
    public static final int resource2131296802 = 2131296802;
    public static final int resource2131296808 = 2131296808;
    public static final int resource2131296836 = 2131296836;
    public static final int resource2131296853 = 2131296853;
    public static final int resource2131296858 = 2131296858;
    public static final int resource2131296972 = 2131296972;
    public static final int resource2131296998 = 2131296998;
    public static final int resource2131297004 = 2131297004;
    public static final int resource2131297005 = 2131297005;
    public static final int resource2131297006 = 2131297006;
    public static final int resource2131297038 = 2131297038;
    public static final int resource2131297103 = 2131297103;
    public static final int resource2131297108 = 2131297108;
    public static final int resource2131297127 = 2131297127;
    public static final int resource2131297152 = 2131297152;
    public static final int resource2131297160 = 2131297160;
    public static final int resource2131297180 = 2131297180;
    public static final int resource2131297181 = 2131297181;
    public static final int resource2131297182 = 2131297182;
    public static final int resource2131297183 = 2131297183;
    public static final int resource2131297215 = 2131297215;
    public static final int resource2131297228 = 2131297228;
    public static final int resource2131297229 = 2131297229;
    public static final int resource2131297230 = 2131297230;
    public static final int resource2131297255 = 2131297255;
    public static final int resource2131297256 = 2131297256;
    public static final int resource2131297257 = 2131297257;
    public static final int resource2131297258 = 2131297258;
    public static final int resource2131297259 = 2131297259;
    public static final int resource2131297260 = 2131297260;
    /**
     * 2131297917 follows 2131297260, a jump of 657, the widest gap anywhere in this group.
     */
    public static final int resource2131297917 = 2131297917;
    public static final int resource2131297918 = 2131297918;
    public static final int resource2131297919 = 2131297919;
    public static final int resource2131297943 = 2131297943;
    public static final int resource2131298070 = 2131298070;
    public static final int resource2131298161 = 2131298161;
    public static final int resource2131298163 = 2131298163;
    public static final int resource2131298180 = 2131298180;
    public static final int resource2131298288 = 2131298288;
    public static final int resource2131298389 = 2131298389;
    public static final int resource2131298390 = 2131298390;
    public static final int resource2131298391 = 2131298391;
    public static final int resource2131298392 = 2131298392;
    public static final int resource2131298395 = 2131298395;
    public static final int resource2131298399 = 2131298399;
    public static final int resource2131298427 = 2131298427;
    public static final int resource2131298447 = 2131298447;
    public static final int resource2131298448 = 2131298448;
    public static final int resource2131298488 = 2131298488;
    public static final int resource2131298492 = 2131298492;
    public static final int resource2131298505 = 2131298505;
    /**
     * Starts a short run of eight consecutive values, 2131298507 to 2131298514. It comes right
     * after 2131298505, which leaves 2131298506 unused.
     */
    public static final int resource2131298507 = 2131298507;
    public static final int resource2131298508 = 2131298508;
    public static final int resource2131298509 = 2131298509;
    public static final int resource2131298510 = 2131298510;
    public static final int resource2131298511 = 2131298511;
    public static final int resource2131298512 = 2131298512;
    public static final int resource2131298513 = 2131298513;
    public static final int resource2131298514 = 2131298514;
    public static final int resource2131298566 = 2131298566;
    public static final int resource2131298567 = 2131298567;
    public static final int resource2131298585 = 2131298585;
    public static final int resource2131298588 = 2131298588;
    public static final int resource2131298589 = 2131298589;
    public static final int resource2131298590 = 2131298590;
    public static final int resource2131298612 = 2131298612;
    public static final int resource2131298614 = 2131298614;
    public static final int resource2131298615 = 2131298615;
    public static final int resource2131298616 = 2131298616;
    public static final int resource2131298617 = 2131298617;
    public static final int resource2131298621 = 2131298621;
    public static final int resource2131298622 = 2131298622;
    public static final int resource2131298624 = 2131298624;
    /**
     * Opens the longest unbroken run in the class: 258 fields from 2131298627 to 2131298884, since
     * 2131298884 − 2131298627 + 1 = 258. Inside it each field is one more than the field above,
     * including the six word-named fields that fall within it.
     */
    public static final int resource2131298627 = 2131298627;
    public static final int resource2131298628 = 2131298628;
    public static final int resource2131298629 = 2131298629;
    public static final int resource2131298630 = 2131298630;
    public static final int resource2131298631 = 2131298631;
    public static final int resource2131298632 = 2131298632;
    public static final int resource2131298633 = 2131298633;
    public static final int resource2131298634 = 2131298634;
    public static final int resource2131298635 = 2131298635;
    public static final int resource2131298636 = 2131298636;
    public static final int resource2131298637 = 2131298637;
    public static final int resource2131298638 = 2131298638;
    public static final int resource2131298639 = 2131298639;
    public static final int resource2131298640 = 2131298640;
    public static final int resource2131298641 = 2131298641;
    public static final int resource2131298642 = 2131298642;
    public static final int resource2131298643 = 2131298643;
    public static final int resource2131298644 = 2131298644;
    public static final int resource2131298645 = 2131298645;
    public static final int resource2131298646 = 2131298646;
    public static final int resource2131298647 = 2131298647;
    public static final int resource2131298648 = 2131298648;
    public static final int resource2131298649 = 2131298649;
    public static final int resource2131298650 = 2131298650;
    public static final int resource2131298651 = 2131298651;
    public static final int resource2131298652 = 2131298652;
    public static final int resource2131298653 = 2131298653;
    public static final int resource2131298654 = 2131298654;
    public static final int resource2131298655 = 2131298655;
    public static final int resource2131298656 = 2131298656;
    public static final int resource2131298657 = 2131298657;
    public static final int resource2131298658 = 2131298658;
    public static final int resource2131298659 = 2131298659;
    public static final int resource2131298660 = 2131298660;
    public static final int resource2131298661 = 2131298661;
    public static final int resource2131298662 = 2131298662;
    public static final int resource2131298663 = 2131298663;
    public static final int resource2131298664 = 2131298664;
    public static final int resource2131298665 = 2131298665;
    public static final int resource2131298666 = 2131298666;
    public static final int resource2131298667 = 2131298667;
    public static final int resource2131298668 = 2131298668;
    public static final int resource2131298669 = 2131298669;
    public static final int resource2131298670 = 2131298670;
    public static final int resource2131298671 = 2131298671;
    public static final int resource2131298672 = 2131298672;
    public static final int resource2131298673 = 2131298673;
    public static final int resource2131298674 = 2131298674;
    public static final int resource2131298675 = 2131298675;
    public static final int resource2131298676 = 2131298676;
    public static final int resource2131298677 = 2131298677;
    public static final int resource2131298678 = 2131298678;
    public static final int resource2131298679 = 2131298679;
    public static final int resource2131298680 = 2131298680;
    public static final int resource2131298681 = 2131298681;
    public static final int resource2131298682 = 2131298682;
    public static final int resource2131298683 = 2131298683;
    public static final int resource2131298684 = 2131298684;
    public static final int resource2131298685 = 2131298685;
    public static final int resource2131298686 = 2131298686;
    public static final int resource2131298687 = 2131298687;
    public static final int resource2131298688 = 2131298688;
    public static final int resource2131298689 = 2131298689;
    public static final int resource2131298690 = 2131298690;
    public static final int resource2131298691 = 2131298691;
    public static final int resource2131298692 = 2131298692;
    public static final int resource2131298693 = 2131298693;
    public static final int resource2131298694 = 2131298694;
    public static final int resource2131298695 = 2131298695;
    public static final int resource2131298696 = 2131298696;
    public static final int resource2131298697 = 2131298697;
    public static final int resource2131298698 = 2131298698;
    public static final int resource2131298699 = 2131298699;
    public static final int resource2131298700 = 2131298700;
    public static final int resource2131298701 = 2131298701;
    public static final int resource2131298702 = 2131298702;
    public static final int resource2131298703 = 2131298703;
    public static final int resource2131298704 = 2131298704;
    public static final int resource2131298705 = 2131298705;
    public static final int resource2131298706 = 2131298706;
    public static final int resource2131298707 = 2131298707;
    public static final int resource2131298708 = 2131298708;
    public static final int resource2131298709 = 2131298709;
    /**
     * AppComponents takes 2131298710, 83 places after 2131298627 in the run. In the fourth group
     * the same name is 2131493494, so callers must name the group explicitly.
     */
    public static final int AppComponents = 2131298710;
    public static final int resource2131298711 = 2131298711;
    public static final int resource2131298712 = 2131298712;
    /**
     * FeatureFlags is 2131298713, three above AppComponents. The fourth group keeps the same three
     * (2131493497 − 2131493494), one of several matching gaps between these two groups.
     */
    public static final int FeatureFlags = 2131298713;
    public static final int resource2131298714 = 2131298714;
    public static final int resource2131298715 = 2131298715;
    public static final int resource2131298716 = 2131298716;
    /**
     * ChargeBeepLayoutRes is 2131298717, seven above AppComponents. The fourth group shows the
     * same seven (2131493501 − 2131493494).
     */
    public static final int ChargeBeepLayoutRes = 2131298717;
    public static final int resource2131298718 = 2131298718;
    public static final int resource2131298719 = 2131298719;
    public static final int resource2131298720 = 2131298720;
    public static final int resource2131298721 = 2131298721;
    public static final int resource2131298722 = 2131298722;
    public static final int resource2131298723 = 2131298723;
    public static final int resource2131298724 = 2131298724;
    public static final int resource2131298725 = 2131298725;
    public static final int resource2131298726 = 2131298726;
    public static final int resource2131298727 = 2131298727;
    public static final int resource2131298728 = 2131298728;
    public static final int resource2131298729 = 2131298729;
    public static final int resource2131298730 = 2131298730;
    public static final int resource2131298731 = 2131298731;
    public static final int resource2131298732 = 2131298732;
    public static final int resource2131298733 = 2131298733;
    public static final int resource2131298734 = 2131298734;
    public static final int resource2131298735 = 2131298735;
    /**
     * BuildInfo is 2131298736, 26 above AppComponents. In the fourth group, 2131493520 −
     * 2131493494 is also 26.
     */
    public static final int BuildInfo = 2131298736;
    public static final int resource2131298737 = 2131298737;
    public static final int resource2131298738 = 2131298738;
    public static final int resource2131298739 = 2131298739;
    public static final int resource2131298740 = 2131298740;
    public static final int resource2131298741 = 2131298741;
    public static final int resource2131298742 = 2131298742;
    public static final int resource2131298743 = 2131298743;
    public static final int resource2131298744 = 2131298744;
    public static final int resource2131298745 = 2131298745;
    public static final int resource2131298746 = 2131298746;
    public static final int resource2131298747 = 2131298747;
    public static final int resource2131298748 = 2131298748;
    public static final int resource2131298749 = 2131298749;
    public static final int resource2131298750 = 2131298750;
    public static final int resource2131298751 = 2131298751;
    public static final int resource2131298752 = 2131298752;
    public static final int resource2131298753 = 2131298753;
    public static final int resource2131298754 = 2131298754;
    public static final int resource2131298755 = 2131298755;
    public static final int resource2131298756 = 2131298756;
    public static final int resource2131298757 = 2131298757;
    public static final int resource2131298758 = 2131298758;
    public static final int resource2131298759 = 2131298759;
    public static final int resource2131298760 = 2131298760;
    public static final int resource2131298761 = 2131298761;
    public static final int resource2131298762 = 2131298762;
    public static final int resource2131298763 = 2131298763;
    public static final int resource2131298764 = 2131298764;
    public static final int resource2131298765 = 2131298765;
    public static final int resource2131298766 = 2131298766;
    public static final int resource2131298767 = 2131298767;
    public static final int resource2131298768 = 2131298768;
    public static final int resource2131298769 = 2131298769;
    public static final int resource2131298770 = 2131298770;
    public static final int resource2131298771 = 2131298771;
    /**
     * UserStore is 2131298772, 62 above AppComponents, matching the fourth group's 2131493556 −
     * 2131493494 = 62. This shared spacing is only a property of the values; no code here checks
     * it.
     */
    public static final int UserStore = 2131298772;
    public static final int resource2131298773 = 2131298773;
    public static final int resource2131298774 = 2131298774;
    public static final int resource2131298775 = 2131298775;
    public static final int resource2131298776 = 2131298776;
    public static final int resource2131298777 = 2131298777;
    public static final int resource2131298778 = 2131298778;
    public static final int resource2131298779 = 2131298779;
    public static final int resource2131298780 = 2131298780;
    public static final int resource2131298781 = 2131298781;
    public static final int resource2131298782 = 2131298782;
    public static final int resource2131298783 = 2131298783;
    public static final int resource2131298784 = 2131298784;
    public static final int resource2131298785 = 2131298785;
    public static final int resource2131298786 = 2131298786;
    public static final int resource2131298787 = 2131298787;
    public static final int resource2131298788 = 2131298788;
    public static final int resource2131298789 = 2131298789;
    public static final int resource2131298790 = 2131298790;
    public static final int resource2131298791 = 2131298791;
    public static final int resource2131298792 = 2131298792;
    public static final int resource2131298793 = 2131298793;
    public static final int resource2131298794 = 2131298794;
    public static final int resource2131298795 = 2131298795;
    public static final int resource2131298796 = 2131298796;
    public static final int resource2131298797 = 2131298797;
    /**
     * PreferenceStore is 2131298798, 88 above AppComponents, again the same offset as in the
     * fourth group (2131493582 − 2131493494 = 88). The matching offsets hold only if both groups
     * are changed together.
     */
    public static final int PreferenceStore = 2131298798;
    public static final int resource2131298799 = 2131298799;
    public static final int resource2131298800 = 2131298800;
    public static final int resource2131298801 = 2131298801;
    public static final int resource2131298802 = 2131298802;
    public static final int resource2131298803 = 2131298803;
    public static final int resource2131298804 = 2131298804;
    public static final int resource2131298805 = 2131298805;
    public static final int resource2131298806 = 2131298806;
    public static final int resource2131298807 = 2131298807;
    public static final int resource2131298808 = 2131298808;
    public static final int resource2131298809 = 2131298809;
    public static final int resource2131298810 = 2131298810;
    public static final int resource2131298811 = 2131298811;
    public static final int resource2131298812 = 2131298812;
    public static final int resource2131298813 = 2131298813;
    public static final int resource2131298814 = 2131298814;
    public static final int resource2131298815 = 2131298815;
    public static final int resource2131298816 = 2131298816;
    public static final int resource2131298817 = 2131298817;
    public static final int resource2131298818 = 2131298818;
    public static final int resource2131298819 = 2131298819;
    public static final int resource2131298820 = 2131298820;
    public static final int resource2131298821 = 2131298821;
    public static final int resource2131298822 = 2131298822;
    public static final int resource2131298823 = 2131298823;
    public static final int resource2131298824 = 2131298824;
    public static final int resource2131298825 = 2131298825;
    public static final int resource2131298826 = 2131298826;
    public static final int resource2131298827 = 2131298827;
    public static final int resource2131298828 = 2131298828;
    public static final int resource2131298829 = 2131298829;
    public static final int resource2131298830 = 2131298830;
    public static final int resource2131298831 = 2131298831;
    public static final int resource2131298832 = 2131298832;
    public static final int resource2131298833 = 2131298833;
    public static final int resource2131298834 = 2131298834;
    public static final int resource2131298835 = 2131298835;
    public static final int resource2131298836 = 2131298836;
    public static final int resource2131298837 = 2131298837;
    public static final int resource2131298838 = 2131298838;
    public static final int resource2131298839 = 2131298839;
    public static final int resource2131298840 = 2131298840;
    public static final int resource2131298841 = 2131298841;
    public static final int resource2131298842 = 2131298842;
    public static final int resource2131298843 = 2131298843;
    public static final int resource2131298844 = 2131298844;
    public static final int resource2131298845 = 2131298845;
    public static final int resource2131298846 = 2131298846;
    public static final int resource2131298847 = 2131298847;
    public static final int resource2131298848 = 2131298848;
    public static final int resource2131298849 = 2131298849;
    public static final int resource2131298850 = 2131298850;
    public static final int resource2131298851 = 2131298851;
    public static final int resource2131298852 = 2131298852;
    public static final int resource2131298853 = 2131298853;
    public static final int resource2131298854 = 2131298854;
    public static final int resource2131298855 = 2131298855;
    public static final int resource2131298856 = 2131298856;
    public static final int resource2131298857 = 2131298857;
    public static final int resource2131298858 = 2131298858;
    public static final int resource2131298859 = 2131298859;
    public static final int resource2131298860 = 2131298860;
    public static final int resource2131298861 = 2131298861;
    public static final int resource2131298862 = 2131298862;
    public static final int resource2131298863 = 2131298863;
    public static final int resource2131298864 = 2131298864;
    public static final int resource2131298865 = 2131298865;
    public static final int resource2131298866 = 2131298866;
    public static final int resource2131298867 = 2131298867;
    public static final int resource2131298868 = 2131298868;
    public static final int resource2131298869 = 2131298869;
    public static final int resource2131298870 = 2131298870;
    public static final int resource2131298871 = 2131298871;
    public static final int resource2131298872 = 2131298872;
    public static final int resource2131298873 = 2131298873;
    public static final int resource2131298874 = 2131298874;
    public static final int resource2131298875 = 2131298875;
    public static final int resource2131298876 = 2131298876;
    public static final int resource2131298877 = 2131298877;
    public static final int resource2131298878 = 2131298878;
    public static final int resource2131298879 = 2131298879;
    public static final int resource2131298880 = 2131298880;
    public static final int resource2131298881 = 2131298881;
    public static final int resource2131298882 = 2131298882;
    public static final int resource2131298883 = 2131298883;
    public static final int resource2131298884 = 2131298884;
    /**
     * The long run ends at 2131298884, and values resume sparsely at 2131298981, 97 higher.
     */
    public static final int resource2131298981 = 2131298981;
    public static final int resource2131299003 = 2131299003;
    public static final int resource2131299006 = 2131299006;
    public static final int resource2131299007 = 2131299007;
    public static final int resource2131299008 = 2131299008;
    public static final int resource2131299009 = 2131299009;
    public static final int resource2131299011 = 2131299011;
    public static final int resource2131299013 = 2131299013;
    public static final int resource2131299014 = 2131299014;
    public static final int resource2131299015 = 2131299015;
    public static final int resource2131299025 = 2131299025;
    public static final int resource2131299027 = 2131299027;
    public static final int resource2131299035 = 2131299035;
    /**
     * Highest value in the third group, 2131299038. The fourth group begins above it, at
     * 2131492895.
     */
    public static final int resource2131299038 = 2131299038;
  }

  /**
   * Fourth group, with 272 fields from 2131492895 to 2131493671. It is one of three groups that
   * hold AppUtilsHolder, receiverDelegate, AdLoader and handleIntent together, and it also holds
   * the six word names shared with the third group.
   */
  public static final class ResourceIdsGroup4 {


    /**
     * Group ranges do not overlap, so a raw number can be placed in its group by range alone. For
     * example, 2131492895 lies above the third group's top value, 2131299038, and below the fifth
     * group's 2131623936.
     */
    public static final int AppUtilsHolder = 2131492895;
    public static final int resource2131492900 = 2131492900;
    /**
     * receiverDelegate, 2131492901, is six above AppUtilsHolder. AdLoader on the next field is
     * 2131492905, four higher again.
     */
    public static final int receiverDelegate = 2131492901;
    /**
     * AdLoader appears first in this group. It also appears in the seventh and eighth groups, as
     * 2131820596 and 2131886728.
     */
    public static final int AdLoader = 2131492905;
    /**
     * handleIntent, 2131492916, is eleven above AdLoader in this group. In the seventh group the
     * two are adjacent (2131820596 and 2131820597).
     */
    public static final int handleIntent = 2131492916;
    public static final int resource2131493055 = 2131493055;
    public static final int resource2131493056 = 2131493056;
    public static final int resource2131493062 = 2131493062;
    public static final int resource2131493089 = 2131493089;
    public static final int resource2131493117 = 2131493117;
    public static final int resource2131493121 = 2131493121;
    public static final int resource2131493124 = 2131493124;
    public static final int resource2131493128 = 2131493128;
    public static final int resource2131493139 = 2131493139;
    public static final int resource2131493155 = 2131493155;
    public static final int resource2131493324 = 2131493324;
    /**
     * Starts a run of 255 consecutive values, 2131493348 to 2131493602, since 2131493602 −
     * 2131493348 + 1 = 255. All six word-named members of this group fall inside it.
     */
    public static final int resource2131493348 = 2131493348;
    public static final int resource2131493349 = 2131493349;
    public static final int resource2131493350 = 2131493350;
    public static final int resource2131493351 = 2131493351;
    public static final int resource2131493352 = 2131493352;
    public static final int resource2131493353 = 2131493353;
    public static final int resource2131493354 = 2131493354;
    public static final int resource2131493355 = 2131493355;
    public static final int resource2131493356 = 2131493356;
    public static final int resource2131493357 = 2131493357;
    public static final int resource2131493358 = 2131493358;
    public static final int resource2131493359 = 2131493359;
    public static final int resource2131493360 = 2131493360;
    public static final int resource2131493361 = 2131493361;
    public static final int resource2131493362 = 2131493362;
    public static final int resource2131493363 = 2131493363;
    public static final int resource2131493364 = 2131493364;
    public static final int resource2131493365 = 2131493365;
    public static final int resource2131493366 = 2131493366;
    public static final int resource2131493367 = 2131493367;
    public static final int resource2131493368 = 2131493368;
    public static final int resource2131493369 = 2131493369;
    public static final int resource2131493370 = 2131493370;
    public static final int resource2131493371 = 2131493371;
    public static final int resource2131493372 = 2131493372;
    public static final int resource2131493373 = 2131493373;
    public static final int resource2131493374 = 2131493374;
    public static final int resource2131493375 = 2131493375;
    public static final int resource2131493376 = 2131493376;
    public static final int resource2131493377 = 2131493377;
    public static final int resource2131493378 = 2131493378;
    public static final int resource2131493379 = 2131493379;
    public static final int resource2131493380 = 2131493380;
    public static final int resource2131493381 = 2131493381;
    public static final int resource2131493382 = 2131493382;
    public static final int resource2131493383 = 2131493383;
    public static final int resource2131493384 = 2131493384;
    public static final int resource2131493385 = 2131493385;
    public static final int resource2131493386 = 2131493386;
    public static final int resource2131493387 = 2131493387;
    public static final int resource2131493388 = 2131493388;
    public static final int resource2131493389 = 2131493389;
    public static final int resource2131493390 = 2131493390;
    public static final int resource2131493391 = 2131493391;
    public static final int resource2131493392 = 2131493392;
    public static final int resource2131493393 = 2131493393;
    public static final int resource2131493394 = 2131493394;
    public static final int resource2131493395 = 2131493395;
    public static final int resource2131493396 = 2131493396;
    public static final int resource2131493397 = 2131493397;
    public static final int resource2131493398 = 2131493398;
    public static final int resource2131493399 = 2131493399;
    public static final int resource2131493400 = 2131493400;
    public static final int resource2131493401 = 2131493401;
    public static final int resource2131493402 = 2131493402;
    public static final int resource2131493403 = 2131493403;
    public static final int resource2131493404 = 2131493404;
    public static final int resource2131493405 = 2131493405;
    public static final int resource2131493406 = 2131493406;
    public static final int resource2131493407 = 2131493407;
    public static final int resource2131493408 = 2131493408;
    public static final int resource2131493409 = 2131493409;
    public static final int resource2131493410 = 2131493410;
    public static final int resource2131493411 = 2131493411;
    public static final int resource2131493412 = 2131493412;
    public static final int resource2131493413 = 2131493413;
    public static final int resource2131493414 = 2131493414;
    public static final int resource2131493415 = 2131493415;
    public static final int resource2131493416 = 2131493416;
    public static final int resource2131493417 = 2131493417;
    public static final int resource2131493418 = 2131493418;
    public static final int resource2131493419 = 2131493419;
    public static final int resource2131493420 = 2131493420;
    public static final int resource2131493421 = 2131493421;
    public static final int resource2131493422 = 2131493422;
    public static final int resource2131493423 = 2131493423;
    public static final int resource2131493424 = 2131493424;
    public static final int resource2131493425 = 2131493425;
    public static final int resource2131493426 = 2131493426;
    public static final int resource2131493427 = 2131493427;
    public static final int resource2131493428 = 2131493428;
    public static final int resource2131493429 = 2131493429;
    public static final int resource2131493430 = 2131493430;
    public static final int resource2131493431 = 2131493431;
    public static final int resource2131493432 = 2131493432;
    public static final int resource2131493433 = 2131493433;
    public static final int resource2131493434 = 2131493434;
    public static final int resource2131493435 = 2131493435;
    public static final int resource2131493436 = 2131493436;
    public static final int resource2131493437 = 2131493437;
    public static final int resource2131493438 = 2131493438;
    public static final int resource2131493439 = 2131493439;
    public static final int resource2131493440 = 2131493440;
    public static final int resource2131493441 = 2131493441;
    public static final int resource2131493442 = 2131493442;
    public static final int resource2131493443 = 2131493443;
    public static final int resource2131493444 = 2131493444;
    public static final int resource2131493445 = 2131493445;
    public static final int resource2131493446 = 2131493446;
    public static final int resource2131493447 = 2131493447;
    public static final int resource2131493448 = 2131493448;
    public static final int resource2131493449 = 2131493449;
    public static final int resource2131493450 = 2131493450;
    public static final int resource2131493451 = 2131493451;
    public static final int resource2131493452 = 2131493452;
    public static final int resource2131493453 = 2131493453;
    public static final int resource2131493454 = 2131493454;
    public static final int resource2131493455 = 2131493455;
    public static final int resource2131493456 = 2131493456;
    public static final int resource2131493457 = 2131493457;
    public static final int resource2131493458 = 2131493458;
    public static final int resource2131493459 = 2131493459;
    public static final int resource2131493460 = 2131493460;
    public static final int resource2131493461 = 2131493461;
    public static final int resource2131493462 = 2131493462;
    public static final int resource2131493463 = 2131493463;
    public static final int resource2131493464 = 2131493464;
    public static final int resource2131493465 = 2131493465;
    public static final int resource2131493466 = 2131493466;
    public static final int resource2131493467 = 2131493467;
    public static final int resource2131493468 = 2131493468;
    public static final int resource2131493469 = 2131493469;
    public static final int resource2131493470 = 2131493470;
    public static final int resource2131493471 = 2131493471;
    public static final int resource2131493472 = 2131493472;
    public static final int resource2131493473 = 2131493473;
    public static final int resource2131493474 = 2131493474;
    public static final int resource2131493475 = 2131493475;
    public static final int resource2131493476 = 2131493476;
    public static final int resource2131493477 = 2131493477;
    public static final int resource2131493478 = 2131493478;
    public static final int resource2131493479 = 2131493479;
    public static final int resource2131493480 = 2131493480;
    public static final int resource2131493481 = 2131493481;
    public static final int resource2131493482 = 2131493482;
    public static final int resource2131493483 = 2131493483;
    public static final int resource2131493484 = 2131493484;
    public static final int resource2131493485 = 2131493485;
    public static final int resource2131493486 = 2131493486;
    public static final int resource2131493487 = 2131493487;
    public static final int resource2131493488 = 2131493488;
    public static final int resource2131493489 = 2131493489;
    public static final int resource2131493490 = 2131493490;
    public static final int resource2131493491 = 2131493491;
    public static final int resource2131493492 = 2131493492;
    public static final int resource2131493493 = 2131493493;
    /**
     * AppComponents is 2131493494, 146 places into the run that starts at 2131493348. Its offsets
     * to FeatureFlags, ChargeBeepLayoutRes, BuildInfo, UserStore and PreferenceStore are 3, 7, 26,
     * 62 and 88, the same as in the third group.
     */
    public static final int AppComponents = 2131493494;
    public static final int resource2131493495 = 2131493495;
    public static final int resource2131493496 = 2131493496;
    /**
     * FeatureFlags here is 2131493497. As a compile-time constant it can serve as a switch case
     * label. Values are distinct across the whole class, so case labels drawn from different
     * groups can share one switch without a duplicate-label compile error.
     */
    public static final int FeatureFlags = 2131493497;
    public static final int resource2131493498 = 2131493498;
    public static final int resource2131493499 = 2131493499;
    public static final int resource2131493500 = 2131493500;
    /**
     * ChargeBeepLayoutRes is 2131493501. Classes compiled against an earlier value keep that value
     * in their own bytecode, so after this literal changes, every class that reads it must be
     * recompiled as well.
     */
    public static final int ChargeBeepLayoutRes = 2131493501;
    public static final int resource2131493502 = 2131493502;
    public static final int resource2131493503 = 2131493503;
    public static final int resource2131493504 = 2131493504;
    public static final int resource2131493505 = 2131493505;
    public static final int resource2131493506 = 2131493506;
    public static final int resource2131493507 = 2131493507;
    public static final int resource2131493508 = 2131493508;
    public static final int resource2131493509 = 2131493509;
    public static final int resource2131493510 = 2131493510;
    public static final int resource2131493511 = 2131493511;
    public static final int resource2131493512 = 2131493512;
    public static final int resource2131493513 = 2131493513;
    public static final int resource2131493514 = 2131493514;
    public static final int resource2131493515 = 2131493515;
    public static final int resource2131493516 = 2131493516;
    public static final int resource2131493517 = 2131493517;
    public static final int resource2131493518 = 2131493518;
    public static final int resource2131493519 = 2131493519;
    /**
     * BuildInfo is 2131493520, twenty-six above AppComponents. Like every member it is a primitive
     * int, not a reference, so it can never be null and needs no null check.
     */
    public static final int BuildInfo = 2131493520;
    public static final int resource2131493521 = 2131493521;
    public static final int resource2131493522 = 2131493522;
    public static final int resource2131493523 = 2131493523;
    public static final int resource2131493524 = 2131493524;
    public static final int resource2131493525 = 2131493525;
    public static final int resource2131493526 = 2131493526;
    public static final int resource2131493527 = 2131493527;
    public static final int resource2131493528 = 2131493528;
    public static final int resource2131493529 = 2131493529;
    public static final int resource2131493530 = 2131493530;
    public static final int resource2131493531 = 2131493531;
    public static final int resource2131493532 = 2131493532;
    public static final int resource2131493533 = 2131493533;
    public static final int resource2131493534 = 2131493534;
    public static final int resource2131493535 = 2131493535;
    public static final int resource2131493536 = 2131493536;
    public static final int resource2131493537 = 2131493537;
    public static final int resource2131493538 = 2131493538;
    public static final int resource2131493539 = 2131493539;
    public static final int resource2131493540 = 2131493540;
    public static final int resource2131493541 = 2131493541;
    public static final int resource2131493542 = 2131493542;
    public static final int resource2131493543 = 2131493543;
    public static final int resource2131493544 = 2131493544;
    public static final int resource2131493545 = 2131493545;
    public static final int resource2131493546 = 2131493546;
    public static final int resource2131493547 = 2131493547;
    public static final int resource2131493548 = 2131493548;
    public static final int resource2131493549 = 2131493549;
    public static final int resource2131493550 = 2131493550;
    public static final int resource2131493551 = 2131493551;
    public static final int resource2131493552 = 2131493552;
    public static final int resource2131493553 = 2131493553;
    public static final int resource2131493554 = 2131493554;
    public static final int resource2131493555 = 2131493555;
    /**
     * UserStore is 2131493556. Arithmetic on any of these constants happens in int. The largest
     * constant in the class, 2132017158, is 15466489 below Integer.MAX_VALUE (2147483647), so
     * adding more than that to it wraps to a negative number.
     */
    public static final int UserStore = 2131493556;
    public static final int resource2131493557 = 2131493557;
    public static final int resource2131493558 = 2131493558;
    public static final int resource2131493559 = 2131493559;
    public static final int resource2131493560 = 2131493560;
    public static final int resource2131493561 = 2131493561;
    public static final int resource2131493562 = 2131493562;
    public static final int resource2131493563 = 2131493563;
    public static final int resource2131493564 = 2131493564;
    public static final int resource2131493565 = 2131493565;
    public static final int resource2131493566 = 2131493566;
    public static final int resource2131493567 = 2131493567;
    public static final int resource2131493568 = 2131493568;
    public static final int resource2131493569 = 2131493569;
    public static final int resource2131493570 = 2131493570;
    public static final int resource2131493571 = 2131493571;
    public static final int resource2131493572 = 2131493572;
    public static final int resource2131493573 = 2131493573;
    public static final int resource2131493574 = 2131493574;
    public static final int resource2131493575 = 2131493575;
    public static final int resource2131493576 = 2131493576;
    public static final int resource2131493577 = 2131493577;
    public static final int resource2131493578 = 2131493578;
    public static final int resource2131493579 = 2131493579;
    public static final int resource2131493580 = 2131493580;
    public static final int resource2131493581 = 2131493581;
    /**
     * PreferenceStore, at 2131493582, is the last of the six word names, 88 above AppComponents.
     * The consecutive run continues twenty more values, to 2131493602.
     */
    public static final int PreferenceStore = 2131493582;
    public static final int resource2131493583 = 2131493583;
    public static final int resource2131493584 = 2131493584;
    public static final int resource2131493585 = 2131493585;
    public static final int resource2131493586 = 2131493586;
    public static final int resource2131493587 = 2131493587;
    public static final int resource2131493588 = 2131493588;
    public static final int resource2131493589 = 2131493589;
    public static final int resource2131493590 = 2131493590;
    public static final int resource2131493591 = 2131493591;
    public static final int resource2131493592 = 2131493592;
    public static final int resource2131493593 = 2131493593;
    public static final int resource2131493594 = 2131493594;
    public static final int resource2131493595 = 2131493595;
    public static final int resource2131493596 = 2131493596;
    public static final int resource2131493597 = 2131493597;
    public static final int resource2131493598 = 2131493598;
    public static final int resource2131493599 = 2131493599;
    public static final int resource2131493600 = 2131493600;
    public static final int resource2131493601 = 2131493601;
    public static final int resource2131493602 = 2131493602;
    /**
     * Last field of the fourth group, 2131493671, sixty-nine above the end of the run at
     * 2131493602.
     */
    public static final int resource2131493671 = 2131493671;
  }

  /**
   * Fifth group, holding a single constant, 2131623936, under the reused name AppUtilsHolder.
   */
  public static final class ResourceIdsGroup5 {
    /**
     * Sits strictly between the fourth group's top value, 2131493671, and the sixth group's
     * 2131755008, which keeps the class-wide ascending order.
     */
    public static final int AppUtilsHolder = 2131623936;
  }

  /**
   * Sixth group, which like the fifth holds one constant named AppUtilsHolder.
   */
  public static final class ResourceIdsGroup6 {
    /**
     * 2131755008 is 131072 above the fifth group's only value and below the seventh group's first
     * value, 2131820593.
     */
    public static final int AppUtilsHolder = 2131755008;
  }

  /**
   * Seventh group, with 152 fields from 2131820593 to 2131821444. Its first five fields
   * (AppUtilsHolder, a numeric field, receiverDelegate, AdLoader and handleIntent) hold five
   * consecutive values, 2131820593 to 2131820597.
   */
  public static final class ResourceIdsGroup7 {
    public static final int AppUtilsHolder = 2131820593;
    /**
     * Holds 2131820594, following the value-equals-name rule. No number between 2131820593 and
     * 2131820597 is free, so a new field can join this stretch only by reusing a value, which
     * would end the uniqueness of values across the class.
     */
    public static final int resource2131820594 = 2131820594;
    public static final int receiverDelegate = 2131820595;
    public static final int AdLoader = 2131820596;
    public static final int handleIntent = 2131820597;
    public static final int resource2131820598 = 2131820598;
    public static final int resource2131820599 = 2131820599;
    public static final int resource2131820600 = 2131820600;
    public static final int resource2131820601 = 2131820601;
    public static final int resource2131820602 = 2131820602;
    /**
     * 2131820745 follows 2131820602, a jump of 143 after the five named fields and their numeric
     * neighbours.
     */
    public static final int resource2131820745 = 2131820745;
    public static final int resource2131820768 = 2131820768;
    public static final int resource2131820769 = 2131820769;
    public static final int resource2131820770 = 2131820770;
    public static final int resource2131820771 = 2131820771;
    public static final int resource2131820772 = 2131820772;
    public static final int resource2131820773 = 2131820773;
    public static final int resource2131820774 = 2131820774;
    public static final int resource2131820926 = 2131820926;
    public static final int resource2131820927 = 2131820927;
    public static final int resource2131820928 = 2131820928;
    public static final int resource2131820929 = 2131820929;
    /**
     * A run of 40 consecutive values, 2131820963 to 2131821002, since 2131821002 − 2131820963 + 1
     * = 40.
     */
    public static final int resource2131820963 = 2131820963;
    public static final int resource2131820964 = 2131820964;
    public static final int resource2131820965 = 2131820965;
    public static final int resource2131820966 = 2131820966;
    public static final int resource2131820967 = 2131820967;
    public static final int resource2131820968 = 2131820968;
    public static final int resource2131820969 = 2131820969;
    public static final int resource2131820970 = 2131820970;
    public static final int resource2131820971 = 2131820971;
    public static final int resource2131820972 = 2131820972;
    public static final int resource2131820973 = 2131820973;
    public static final int resource2131820974 = 2131820974;
    public static final int resource2131820975 = 2131820975;
    public static final int resource2131820976 = 2131820976;
    public static final int resource2131820977 = 2131820977;
    public static final int resource2131820978 = 2131820978;
    public static final int resource2131820979 = 2131820979;
    public static final int resource2131820980 = 2131820980;
    public static final int resource2131820981 = 2131820981;
    public static final int resource2131820982 = 2131820982;
    public static final int resource2131820983 = 2131820983;
    public static final int resource2131820984 = 2131820984;
    public static final int resource2131820985 = 2131820985;
    public static final int resource2131820986 = 2131820986;
    public static final int resource2131820987 = 2131820987;
    public static final int resource2131820988 = 2131820988;
    public static final int resource2131820989 = 2131820989;
    public static final int resource2131820990 = 2131820990;
    public static final int resource2131820991 = 2131820991;
    public static final int resource2131820992 = 2131820992;
    public static final int resource2131820993 = 2131820993;
    public static final int resource2131820994 = 2131820994;
    public static final int resource2131820995 = 2131820995;
    public static final int resource2131820996 = 2131820996;
    public static final int resource2131820997 = 2131820997;
    public static final int resource2131820998 = 2131820998;
    public static final int resource2131820999 = 2131820999;
    public static final int resource2131821000 = 2131821000;
    public static final int resource2131821001 = 2131821001;
    public static final int resource2131821002 = 2131821002;
    /**
     * After a gap of 24 from 2131821002, a run of 85 consecutive values begins: 2131821026 to
     * 2131821110, since 2131821110 − 2131821026 + 1 = 85.
     */
    public static final int resource2131821026 = 2131821026;
    public static final int resource2131821027 = 2131821027;
    public static final int resource2131821028 = 2131821028;
    public static final int resource2131821029 = 2131821029;
    public static final int resource2131821030 = 2131821030;
    public static final int resource2131821031 = 2131821031;
    public static final int resource2131821032 = 2131821032;
    public static final int resource2131821033 = 2131821033;
    public static final int resource2131821034 = 2131821034;
    public static final int resource2131821035 = 2131821035;
    public static final int resource2131821036 = 2131821036;
    public static final int resource2131821037 = 2131821037;
    public static final int resource2131821038 = 2131821038;
    public static final int resource2131821039 = 2131821039;
    public static final int resource2131821040 = 2131821040;
    public static final int resource2131821041 = 2131821041;
    public static final int resource2131821042 = 2131821042;
    public static final int resource2131821043 = 2131821043;
    public static final int resource2131821044 = 2131821044;
    public static final int resource2131821045 = 2131821045;
    public static final int resource2131821046 = 2131821046;
    public static final int resource2131821047 = 2131821047;
    public static final int resource2131821048 = 2131821048;
    public static final int resource2131821049 = 2131821049;
    public static final int resource2131821050 = 2131821050;
    public static final int resource2131821051 = 2131821051;
    public static final int resource2131821052 = 2131821052;
    public static final int resource2131821053 = 2131821053;
    public static final int resource2131821054 = 2131821054;
    public static final int resource2131821055 = 2131821055;
    public static final int resource2131821056 = 2131821056;
    public static final int resource2131821057 = 2131821057;
    public static final int resource2131821058 = 2131821058;
    public static final int resource2131821059 = 2131821059;
    public static final int resource2131821060 = 2131821060;
    public static final int resource2131821061 = 2131821061;
    public static final int resource2131821062 = 2131821062;
    public static final int resource2131821063 = 2131821063;
    public static final int resource2131821064 = 2131821064;
    public static final int resource2131821065 = 2131821065;
    public static final int resource2131821066 = 2131821066;
    public static final int resource2131821067 = 2131821067;
    public static final int resource2131821068 = 2131821068;
    public static final int resource2131821069 = 2131821069;
    public static final int resource2131821070 = 2131821070;
    public static final int resource2131821071 = 2131821071;
    public static final int resource2131821072 = 2131821072;
    public static final int resource2131821073 = 2131821073;
    public static final int resource2131821074 = 2131821074;
    public static final int resource2131821075 = 2131821075;
    public static final int resource2131821076 = 2131821076;
    public static final int resource2131821077 = 2131821077;
    public static final int resource2131821078 = 2131821078;
    public static final int resource2131821079 = 2131821079;
    public static final int resource2131821080 = 2131821080;
    public static final int resource2131821081 = 2131821081;
    public static final int resource2131821082 = 2131821082;
    public static final int resource2131821083 = 2131821083;
    public static final int resource2131821084 = 2131821084;
    public static final int resource2131821085 = 2131821085;
    public static final int resource2131821086 = 2131821086;
    public static final int resource2131821087 = 2131821087;
    public static final int resource2131821088 = 2131821088;
    public static final int resource2131821089 = 2131821089;
    public static final int resource2131821090 = 2131821090;
    public static final int resource2131821091 = 2131821091;
    public static final int resource2131821092 = 2131821092;
    public static final int resource2131821093 = 2131821093;
    public static final int resource2131821094 = 2131821094;
    public static final int resource2131821095 = 2131821095;
    public static final int resource2131821096 = 2131821096;
    public static final int resource2131821097 = 2131821097;
    public static final int resource2131821098 = 2131821098;
    public static final int resource2131821099 = 2131821099;
    public static final int resource2131821100 = 2131821100;
    public static final int resource2131821101 = 2131821101;
    public static final int resource2131821102 = 2131821102;
    public static final int resource2131821103 = 2131821103;
    public static final int resource2131821104 = 2131821104;
    public static final int resource2131821105 = 2131821105;
    public static final int resource2131821106 = 2131821106;
    public static final int resource2131821107 = 2131821107;
    public static final int resource2131821108 = 2131821108;
    public static final int resource2131821109 = 2131821109;
    public static final int resource2131821110 = 2131821110;
    /**
     * Values thin out after 2131821110. The next ones are 2131821237, 2131821238, 2131821374,
     * 2131821375 and 2131821444.
     */
    public static final int resource2131821237 = 2131821237;
    public static final int resource2131821238 = 2131821238;
    public static final int resource2131821374 = 2131821374;
    public static final int resource2131821375 = 2131821375;
    /**
     * Top of the seventh group, 2131821444, still below the eighth group's first value,
     * 2131886725.
     */
    public static final int resource2131821444 = 2131821444;
  }

  /**
   * Eighth group, with five constants from 2131886725 to 2131886730. They repeat the seventh
   * group's leading names in the same order.
   */
  public static final class ResourceIdsGroup8 {
    public static final int AppUtilsHolder = 2131886725;
    public static final int resource2131886726 = 2131886726;
    public static final int receiverDelegate = 2131886727;
    /**
     * AdLoader is 2131886728. handleIntent then skips 2131886729 and takes 2131886730; that unused
     * number is the only break in this group's sequence.
     */
    public static final int AdLoader = 2131886728;
    public static final int handleIntent = 2131886730;
  }

  /**
   * Ninth and last group, with two constants, 2132017156 and 2132017158, the highest values in the
   * class.
   */
  public static final class ResourceIdsGroup9 {
    /**
     * Eighth and last field named AppUtilsHolder. Each of the eight sits in a different group and
     * holds a different value, from 2131099897 up to 2132017156.
     */
    public static final int AppUtilsHolder = 2132017156;
    /**
     * Largest constant in the class, 2132017158, two above the field before it. It stays a
     * positive int because it is below Integer.MAX_VALUE (2147483647).
     */
    public static final int resource2132017158 = 2132017158;
  }
}
