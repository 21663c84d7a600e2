package calveria.ark.assistant.core.dcc;

import android.text.TextUtils;

import calveria.ark.assistant.api.data.DynamicWord;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.library.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers that build the '#'-separated strings handed to the callback.
 */
public class DccUtils
{
   private static final String TAG = DccUtils.class.getSimpleName();

   private DccUtils()
   {
   }

   /**
    * Gets the DCC content with the prefix of the id.
    * @param id  the prefix id
    * @param content  the input content
    * @return  The wrapped dcc content; in case the content is empty, returns the separator only.
    */
   public static String getDccContent(long id, String content)
   {
      // (12, "Jazz") gives "12#Jazz". (12, "") or (12, null) gives "#", dropping the id but
      // keeping two fields.
      StringBuilder sb = new StringBuilder();
      if (TextUtils.isEmpty(content))
         sb.append(DccConstant.DCC_SEPARATOR);
      else
      {
         sb.append(id);
         sb.append(DccConstant.DCC_SEPARATOR);
         sb.append(content);
      }

      return sb.toString();
   }

   /**
    * Gets the DCC content in the string format.
    *
    * @param content  The input content.
    * @return The output content.
    */
   public static String getDccContent(String content)
   {
      // Maps null to "" so that StringBuilder.append does not write the text "null".
      return content == null ? "" : content;
   }

   /**
    * Maps the DynamicWord object list to the string list.
    *
    * @param dynamicWords  The dynamic word list.
    * @return  The string list, in the format: id#phrase.
    */
   public static List<String> getDynamicWords(List<DynamicWord> dynamicWords)
   {
      ArrayList<String> result = new ArrayList<>();

      // A null list yields an empty result.
      if (dynamicWords != null)
      {
         int size = dynamicWords.size();
         DynamicWord dynamicWord;

         // Null words, empty phrases and negative ids are skipped, as in the updaters.
         for (int i = 0; i < size; i++)
         {
            dynamicWord = dynamicWords.get(i);

            if (dynamicWord == null)
            {
               Logger.warn(TAG, Utils.format("the dynamic word is null, index = %s", i));
               continue;
            }

            String phrase = dynamicWord.getPhrase();

            if (TextUtils.isEmpty(phrase))
            {
               Logger.warn(TAG, "Phrase is empty, index = " + i);
               continue;
            }

            if (dynamicWord.getId() < 0)
            {
               Logger.error(TAG, Utils.format("dynamicWordId (%d) is invalid", dynamicWord.getId()));
               Logger.debug(TAG, "DynamicWord is invalid: " + dynamicWord);
               continue;
            }

            // For example, id 3 with phrase "home" gives "3#home".
            StringBuilder sb = new StringBuilder();
            sb.append(dynamicWord.getId());
            sb.append(DccConstant.DCC_SEPARATOR);
            sb.append(dynamicWord.getPhrase());
            result.add(sb.toString());
         }
      }

      return result;
   }
}
