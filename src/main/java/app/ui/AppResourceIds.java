/*
 * Holds int constants grouped into three nested classes, Integers, Ids and Strings, which callers
 * reach by qualified name. All the constants are static final ints, so the compiler copies their
 * values into any class that reads them. Nothing here is computed at run time and no state is
 * shared beyond these fixed values.
 */
package app.ui;

public final class AppResourceIds {
   /**
    * The same constant name can appear in more than one nested class with a different value, so
    * the nested class name is what picks the value. For example, Integers.VALUE_735 is 2131034201
    * while Strings.VALUE_735 is 2131757735.
    */
   public static final class Integers {
      public static final int VALUE_732 = 2131034188;

      public static final int VALUE_179 = 2131034179;

      public static final int VALUE_735 = 2131034201;

      public static final int VALUE_726 = 2131034198;

      public static final int VALUE_191 = 2131034191;

      public static final int VALUE_731 = 2131034187;

      public static final int VALUE_186 = 2131034186;
   }

   /**
    * Has a single constant; read it as Ids.VALUE_900.
    */
   public static final class Ids {
      public static final int VALUE_900 = 2131361900;
   }

   /**
    * Changing a value here has no effect on classes compiled earlier, because they already hold
    * the inlined number; recompile them.
    */
   public static final class Strings {
      public static final int VALUE_266 = 2131757266;

      public static final int VALUE_753 = 2131757753;

      public static final int VALUE_689 = 2131756689;

      public static final int VALUE_735 = 2131757735;

      public static final int VALUE_731 = 2131757731;

      public static final int VALUE_659 = 2131755659;

      public static final int VALUE_205 = 2131757205;

      public static final int VALUE_693 = 2131755693;

      public static final int VALUE_447 = 2131756447;

      public static final int VALUE_468 = 2131756468;

      public static final int VALUE_469 = 2131756469;

      public static final int VALUE_590 = 2131756590;

      public static final int VALUE_470 = 2131756470;

      public static final int VALUE_185 = 2131756185;

      public static final int VALUE_472 = 2131756472;

      public static final int VALUE_533 = 2131756533;

      public static final int VALUE_686 = 2131756686;

      public static final int VALUE_732 = 2131757732;

      public static final int VALUE_726 = 2131756726;

      public static final int VALUE_807 = 2131756807;

      public static final int VALUE_725 = 2131756725;

      public static final int VALUE_471 = 2131756471;

      public static final int VALUE_449 = 2131755449;

      public static final int VALUE_448 = 2131755448;

      public static final int VALUE_754 = 2131757754;

      public static final int VALUE_755 = 2131757755;

      public static final int VALUE_688 = 2131756688;

      public static final int VALUE_694 = 2131755694;
   }
}
