package calveria.ark.assistant.core.dcc;

/**
 * Defines the public constants of DCC.
 */
public class DccConstant
{
   private DccConstant()
   {
   }

   /**
    * The separator for dynamic content.
    */
   public static final String DCC_SEPARATOR = "#";

   /**
    * The default delayed time for destroying the handler.
    */
   static final int DESTROY_DELAY_TIME = 30 * 1000;
}
