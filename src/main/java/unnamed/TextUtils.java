/*
 * Static string helpers: separator splitting, integer and key=value parsing, pixel-width wrapping
 * and truncation, Vietnamese diacritic removal, first-match replacement and URL form encoding.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;

public final class TextUtils {

	/**
	 * Returns an empty array for null or all-whitespace text, and the whole text as one part when
	 * the separator is absent or empty. Empty parts are kept: "a,b,,c" with "," gives
	 * ["a","b","","c"], and "a," gives ["a",""].
	 */
	public static String[] split(String text, String separator) {
      String[] parts = new String[0];
	  if(text == null) return parts;
      if(text.trim().length() > 0) {
         if(!containsToken(text, separator)) {
            parts = appendElement(parts, text);
         } else {
            do {
               parts = appendElement(parts, text.substring(0, text.indexOf(separator)));
            } while(containsToken(text = text.substring(text.indexOf(separator) + separator.length()), separator));

           parts = appendElement(parts, text);
         }
      }

      return parts;
   }

   /**
    * Copies into a new array one element longer, so building n parts costs quadratic copying.
    */
   private static String[] appendElement(String[] array, String element) {
      String[] result = new String[array.length + 1];
      System.arraycopy(array, 0, result, 0, array.length);
      result[result.length - 1] = element;
      return result;
   }

   /**
    * Hand-written substring search. It is false for an empty token or one longer than the text. On
    * a first-character match that fails later, it recurses on the text after that position.
    */
   private static boolean containsToken(String text, String token) {
      if(text.length() < token.length() || token.length() == 0) {
         return false;
      } else {
         for(int i = 0; i < text.length(); ++i) {
            if(text.charAt(i) == token.charAt(0)) {
               // Fewer characters remain after i than the token still needs, so no later match can
               // fit either.
               if(text.length() - (i + 1) < token.length() - 1) {
                  return false;
               }

               for(int j = 1; j < token.length(); ++j) {
                  if(text.charAt(i + j) != token.charAt(j)) {
                     return containsToken(text.substring(i + 1), token);
                  }
               }

               return true;
            }
         }

         return false;
      }
   }

   /**
    * Any parse failure gives 0, including null, "12a" and " 5", because Integer.valueOf does not
    * trim.
    */
   public static int parseIntOrZero(String text) {
	   int value;
	   try {
	      value = Integer.valueOf(text);
	   } catch ( Exception e) {
	      value = 0;
	   }
		return value;
   }

   /**
    * Returns the trimmed text after the first '='; " key=val " gives "val". Without '=', indexOf
    * gives -1, so the whole trimmed text is returned.
    */
   public static String valueAfterEquals(String text) {
      String trimmed = null;
      trimmed = text.trim();
	  int infoIndex = trimmed.indexOf("=") + 1;
      text = trimmed.substring(infoIndex, trimmed.length());
	  return text;
   }

   /**
    * Greedy word wrap on single spaces, measured in font pixels. A word wider than maxWidth is not
    * split and gets its own line. With 10-pixel words, a 3-pixel space and a 20-pixel limit, "ab
    * cd" gives 10 + 10 + 3 = 23 > 20, so the result is ["ab","cd"]. Empty text yields an empty
    * array.
    */
   public static String[] wrapText(String text, Font font, int maxWidth) {
      Vector lines = new Vector();
      StringBuffer line = new StringBuffer();
      int end = 0;
      String[] result = null;
      int start = 0;
      int width = 0;
      end = text.indexOf(' ');
      if(end == -1) {
         end = text.length();
      }

      int spaceWidth = font.stringWidth(" ");

      while(end != -1) {
         String word = text.substring(start, end);
         int wordWidth = font.stringWidth(word);
         width += wordWidth;
         if(line.length() > 0) {
            // The joining space counts only when the word would follow earlier words on the same
            // line.
            width += spaceWidth;
         }

         if(line.length() > 0 && width > maxWidth) {
            lines.addElement(line.toString());
            line.setLength(0);
            line.append(word);
            width = wordWidth;
         } else {
            if(line.length() > 0) {
               line.append(' ');
            }

            line.append(word);
         }

         // This break is the loop's normal exit; without it, start would pass the text's end and
         // substring would throw.
         if(end == text.length()) {
            break;
         }

         start = end + 1;
         end = text.indexOf(' ', start);
         if(end == -1) {
            end = text.length();
         }
      }

      if(line.length() > 0) {
         lines.addElement(line.toString());
      }

      result = new String[lines.size()];
      lines.copyInto(result);
      return result;
   }

	/**
	 * Maps each precomposed Vietnamese vowel, and đ/Đ, to its base ASCII letter in the same case;
	 * every other character passes through unchanged. Decomposed combining marks are not removed.
	 */
	public static String removeVietnameseAccents(String text) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < text.length(); i++) {
			char ch = text.charAt(i);
			if (ch == 'á'
					|| ch == 'à'
					|| ch == 'ả'
					|| ch == 'ã'
					|| ch == 'ạ'
					|| ch == 'ă'
					|| ch == 'ắ'
					|| ch == 'ằ'
					|| ch == 'ẳ'
					|| ch == 'ẵ'
					|| ch == 'ặ'
					|| ch == 'â'
					|| ch == 'ấ'
					|| ch == 'ầ'
					|| ch == 'ẩ'
					|| ch == 'ẫ'
					|| ch == 'ậ') {
				sb.append('a');
			} else if (ch == 'Á'
					|| ch == 'À'
					|| ch == 'Ả'
					|| ch == 'Ã'
					|| ch == 'Ạ'
					|| ch == 'Ă'
					|| ch == 'Ắ'
					|| ch == 'Ằ'
					|| ch == 'Ẳ'
					|| ch == 'Ẵ'
					|| ch == 'Ặ'
					|| ch == 'Â'
					|| ch == 'Ấ'
					|| ch == 'Ầ'
					|| ch == 'Ẩ'
					|| ch == 'Ẫ'
					|| ch == 'Ậ') {
				sb.append('A');
			} else if (ch == 'é'
					|| ch == 'è'
					|| ch == 'ẻ'
					|| ch == 'ẽ'
					|| ch == 'ẹ'
					|| ch == 'ê'
					|| ch == 'ế'
					|| ch == 'ề'
					|| ch == 'ể'
					|| ch == 'ễ'
					|| ch == 'ệ') {
				sb.append('e');
			} else if (ch == 'É'
					|| ch == 'È'
					|| ch == 'Ẻ'
					|| ch == 'Ẽ'
					|| ch == 'Ẹ'
					|| ch == 'Ê'
					|| ch == 'Ế'
					|| ch == 'Ề'
					|| ch == 'Ể'
					|| ch == 'Ễ'
					|| ch == 'Ệ') {
				sb.append('E');
			} else if (ch == 'í'
					|| ch == 'ì'
					|| ch == 'ỉ'
					|| ch == 'ĩ'
					|| ch == 'ị') {
				sb.append('i');
			} else if (ch == 'Í'
					|| ch == 'Ì'
					|| ch == 'Ỉ'
					|| ch == 'Ĩ'
					|| ch == 'Ị') {
				sb.append('I');
			} else if (ch == 'ó'
					|| ch == 'ò'
					|| ch == 'ỏ'
					|| ch == 'õ'
					|| ch == 'ọ'
					|| ch == 'ô'
					|| ch == 'ố'
					|| ch == 'ồ'
					|| ch == 'ổ'
					|| ch == 'ỗ'
					|| ch == 'ộ'
					|| ch == 'ơ'
					|| ch == 'ớ'
					|| ch == 'ờ'
					|| ch == 'ở'
					|| ch == 'ỡ'
					|| ch == 'ợ') {
				sb.append('o');
			} else if (ch == 'Ó'
					|| ch == 'Ò'
					|| ch == 'Ỏ'
					|| ch == 'Õ'
					|| ch == 'Ọ'
					|| ch == 'Ô'
					|| ch == 'Ố'
					|| ch == 'Ồ'
					|| ch == 'Ổ'
					|| ch == 'Ỗ'
					|| ch == 'Ộ'
					|| ch == 'Ơ'
					|| ch == 'Ớ'
					|| ch == 'Ờ'
					|| ch == 'Ở'
					|| ch == 'Ỡ'
					|| ch == 'Ợ') {
				sb.append('O');
			} else if (ch == 'ú'
					|| ch == 'ù'
					|| ch == 'ủ'
					|| ch == 'ũ'
					|| ch == 'ụ'
					|| ch == 'ư'
					|| ch == 'ứ'
					|| ch == 'ừ'
					|| ch == 'ử'
					|| ch == 'ữ'
					|| ch == 'ự') {
				sb.append('u');
			} else if (ch == 'Ú'
					|| ch == 'Ù'
					|| ch == 'Ủ'
					|| ch == 'Ũ'
					|| ch == 'Ụ'
					|| ch == 'Ư'
					|| ch == 'Ứ'
					|| ch == 'Ừ'
					|| ch == 'Ử'
					|| ch == 'Ữ'
					|| ch == 'Ự') {
				sb.append('U');
			} else if (ch == 'ý'
					|| ch == 'ỳ'
					|| ch == 'ỷ'
					|| ch == 'ỹ'
					|| ch == 'ỵ') {
				sb.append('y');
			} else if (ch == 'Ý'
					|| ch == 'Ỳ'
					|| ch == 'Ỷ'
					|| ch == 'Ỹ'
					|| ch == 'Ỵ') {
				sb.append('Y');
			} else if (ch == 'đ') {
				sb.append('d');
			} else if (ch == 'Đ') {
				sb.append('D');
			} else {
				sb.append(ch);
			}
		}
		return sb.toString();
	}

   /**
    * Adds characters while the running width is below maxWidth, so the last character can
    * overshoot. With 4-pixel characters and a limit of 10, three characters are kept, totalling 12
    * pixels.
    */
   public static String truncateToWidth(String text, int maxWidth, Font font) {
      String result = "";
      int length = text.length();
      int width = 0;

      for(int index = 0; width < maxWidth && index < length; ++index) {
         char ch = text.charAt(index);
         result = new StringBuffer().append(result).append(ch).toString();
         width += font.charWidth(ch);
      }

      return result;
   }
   
	/**
	 * When target is absent the result is an empty string.
	 */
	public static String replaceFirst(String text, String target, String replacement) {
		// Only the first match is replaced: "a-b-c" with "-" and "+" gives "a+b-c".
		StringBuffer result = new StringBuffer();
		int index = text.indexOf(target);
		if (index != -1) {
			result.append(text.substring(0, index));
			result.append(replacement);
			result.append(text.substring(index
					+ target.length(), text.length()));
		}
		return result.toString();
	}

	/**
	 * Form-encodes a request value: letters, digits and "-_.*" stay, every other UTF-8 byte
	 * becomes "%XX". For example, "a b&c" gives "a%20b%26c".
	 */
	public static String urlEncode(String text) {
		StringBuffer encoded = new StringBuffer();
		byte[] bytes;
		try {
			bytes = text.getBytes("UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			// Falls back to the platform's default encoding when UTF-8 is unavailable.
			bytes = text.getBytes();
		}
		for (int i = 0; i < bytes.length; i++) {
			// Masking with 0xFF turns negative bytes into 0 to 255, so the nibbles below index the
			// hex table correctly. For example, é is UTF-8 0xC3 0xA9 and becomes "%C3%A9".
			int b = bytes[i] & 0xFF;
			if ((b >= 'a' && b <= 'z') || (b >= 'A' && b <= 'Z') || (b >= '0' && b <= '9') || "-_.*".indexOf(b) != -1) {
				encoded.append((char) b);
			} else {
				// The high nibble comes first, then the low one; a space, 32, gives "%20".
				encoded.append('%').append("0123456789ABCDEF".charAt(b >> 4)).append("0123456789ABCDEF".charAt(b & 15));
			}
		}
		return encoded.toString();
	}
}
