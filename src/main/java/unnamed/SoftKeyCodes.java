/*
 * Works out the key codes of the left and right soft keys. detectPlatform names the handset family
 * from the microedition.platform property, then from which vendor classes load, then from key
 * names. Each public method returns a fixed code for some families and otherwise searches for key
 * names that contain "SOFT" together with a side marker. No match, or any Throwable in the lookup
 * after detection, yields 0.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;

public final class SoftKeyCodes
{
  private static boolean initialized = false;
  
  /**
   * Returns 0 when the family has no fixed code and no key name matches, or when a lookup throws.
   */
  public static int leftSoftKeyCode(Canvas canvas)
  {
    String platform = detectPlatform(canvas);
    String firstName = "";
    String secondName = "";
    String thirdName = "";
    int keyCode;
    try
    {
      // Each of the three candidate codes is named in its own try. A code the device rejects
      // leaves that name "" and the others are still checked.
      if (platform.equals("motorola"))
      {

        try
        {
          firstName = canvas.getKeyName(-21).toUpperCase();
        }
        catch (IllegalArgumentException e) {}
        

        try
        {
          secondName = canvas.getKeyName(21).toUpperCase();
        }
        catch (IllegalArgumentException e) {}
        

        try
        {
          thirdName = canvas.getKeyName(-20).toUpperCase();
        }
        catch (IllegalArgumentException e) {}
        
        // All three names are tested for "1" before any is tested for "LEFT". With no match the
        // method falls through to the final return 0.
        if ((firstName.indexOf("SOFT") >= 0) && (firstName.indexOf("1") >= 0)) {
          return -21;
        }
        if ((secondName.indexOf("SOFT") >= 0) && (secondName.indexOf("1") >= 0)) {
          return 21;
        }
        if ((thirdName.indexOf("SOFT") >= 0) && (thirdName.indexOf("1") >= 0)) {
          return -20;
        }
        if ((firstName.indexOf("SOFT") >= 0) && (firstName.indexOf("LEFT") >= 0)) {
          return -21;
        }
        if ((secondName.indexOf("SOFT") >= 0) && (secondName.indexOf("LEFT") >= 0)) {
          return 21;
        }
        if ((thirdName.indexOf("SOFT") >= 0) && (thirdName.indexOf("LEFT") >= 0)) {
          return -20;
        }
      } else {
        // Nokia, Samsung and Sony Ericsson use the fixed code -6.
        if (platform.equals("nokia"))
          return -6;
        if (platform.equals("samsung"))
          return -6;
        if (platform.equals("siemens"))
        {
          // Only code -1 is probed here; if the device rejects it, the outer catch returns 0.
          firstName = canvas.getKeyName(-1).toUpperCase();
          if (firstName.indexOf("SOFT") >= 0)
          {
            if (firstName.indexOf("1") >= 0) {
              return -1;
            }
            if (firstName.indexOf("LEFT") >= 0) {
              return -1;
            }
          }
          return 0;
        }
        if (platform.equals("SE"))
          return -6;
        if (platform.equals("NA")) {
          // Scans codes -125 to 125, and the increment at 0 jumps straight to 1. The first code
          // whose name has "SOFT" with "1" or "LEFT" wins. A getKeyName failure on any code ends
          // the scan through the outer catch with 0.
          for (keyCode = -125; keyCode <= 125; keyCode++) {
            if (keyCode == 0)
            {
              keyCode++;
            }
            firstName = canvas.getKeyName(keyCode).toUpperCase();
            if (firstName.indexOf("SOFT") >= 0)
            {
              if (firstName.indexOf("1") >= 0)
                return keyCode;
              if (firstName.indexOf("LEFT") >= 0)
                return keyCode;
            }
          }
        }
        // Families with no branch here, such as "LG", get 0.
        return 0;
      }
    } catch (Throwable e) {
      return 0;
    }

    return 0;
  }

  /**
   * Mirrors leftSoftKeyCode for the right soft key and returns 0 when nothing matches.
   */
  public static int rightSoftKeyCode(Canvas canvas)
  {
    String platform = detectPlatform(canvas);
    String firstName = "";
    String secondName = "";
    String thirdName = "";
    int keyCode;
    try
    {
      if (platform.equals("motorola"))
      {

        try
        {
          firstName = canvas.getKeyName(21).toUpperCase();
        }
        catch (IllegalArgumentException e) {}
        

        try
        {
          secondName = canvas.getKeyName(-22).toUpperCase();
        }
        catch (IllegalArgumentException e) {}
        

        try
        {
          thirdName = canvas.getKeyName(22).toUpperCase();
        }
        catch (IllegalArgumentException e) {}
        
        // As on the left side, every name is tested for "2" before any is tested for "RIGHT".
        if ((secondName.indexOf("SOFT") >= 0) && (secondName.indexOf("2") >= 0)) {
          return -22;
        }
        if ((firstName.indexOf("SOFT") >= 0) && (firstName.indexOf("2") >= 0)) {
          return -22;
        }
        if ((thirdName.indexOf("SOFT") >= 0) && (thirdName.indexOf("2") >= 0)) {
          return 22;
        }
        if ((secondName.indexOf("SOFT") >= 0) && (secondName.indexOf("RIGHT") >= 0)) {
          return -21;
        }
        if ((firstName.indexOf("SOFT") >= 0) && (firstName.indexOf("RIGHT") >= 0)) {
          return 22;
        }
        if ((thirdName.indexOf("SOFT") >= 0) && (thirdName.indexOf("RIGHT") >= 0)) {
          return -22;
        }
      } else {
        // Nokia, Samsung and Sony Ericsson use the fixed code -7.
        if (platform.equals("nokia"))
          return -7;
        if (platform.equals("samsung"))
          return -7;
        if (platform.equals("siemens"))
        {
          // Only code -4 is probed, and a soft key name with "4" or "RIGHT" is accepted.
          firstName = canvas.getKeyName(-4).toUpperCase();
          if (firstName.indexOf("SOFT") >= 0)
          {
            if (firstName.indexOf("4") >= 0) {
              return -4;
            }
            if (firstName.indexOf("RIGHT") >= 0) {
              return -4;
            }
          }
          return 0;
        }
        if (platform.equals("SE"))
          return -7;
        if (platform.equals("NA")) {
          // Same scan as on the left side, but a soft key name matches with "2", "4" or "RIGHT".
          for (keyCode = -125; keyCode <= 125; keyCode++) {
            if (keyCode == 0)
            {
              keyCode++;
            }
            firstName = canvas.getKeyName(keyCode).toUpperCase();
            if (firstName.indexOf("SOFT") >= 0)
            {
              if (firstName.indexOf("2") >= 0) {
                return keyCode;
              }
              if (firstName.indexOf("4") >= 0) {
                return keyCode;
              }
              if (firstName.indexOf("RIGHT") >= 0)
                return keyCode;
            }
          }
        }
        return 0;
      }
    } catch (Throwable e) {
      return 0;
    }

    return 0;
  }

  private static String detectPlatform(Canvas canvas)
  {
    try {
      // A missing property gives null, and the NullPointerException from indexOf is caught, so
      // detection continues with the class probes.
      String property = System.getProperty("microedition.platform");
      if (property.indexOf("Nokia") != -1) {
        return "nokia";
      }
      if (property.indexOf("SonyEricsson") != -1) {
        return "SE";
      }
    }
    catch (Throwable e) {}
    
    try
    {
      // Each probe tries to load a vendor class. A failed load drops into the next catch, so the
      // first class that loads decides the family.
      Class.forName("com.samsung.util.Vibration");
      return "samsung";
    } catch (Throwable e) {
      try {
        Class.forName("com.motorola.multimedia.Vibrator");
        return "motorola";
      } catch (Throwable e1) {
        try {
          Class.forName("com.motorola.graphics.j3d.Effect3D");
          return "motorola";
        } catch (Throwable e2) {
          try {
            Class.forName("com.motorola.multimedia.Lighting");
            return "motorola";
          } catch (Throwable e3) {
            try {
              Class.forName("com.motorola.multimedia.FunLight");
              return "motorola";
            } catch (Throwable e4) {
              try {
                // The key-name checks are chained through catch blocks: 21 is tried only if -21
                // threw, and -20 only if 21 threw. A name without "SOFT" ends the chain and moves
                // on to the Siemens probe.
                if (canvas.getKeyName(-21).toUpperCase().indexOf("SOFT") > -1)
                {
                  return "motorola";
                }
              } catch (Throwable e5) {
                try {
                  if (canvas.getKeyName(21).toUpperCase().indexOf("SOFT") > -1)
                  {
                    return "motorola";
                  }
                } catch (Throwable e6) {
                  try {
                    if (canvas.getKeyName(-20).toUpperCase().indexOf("SOFT") > -1)
                    {
                      return "motorola";
                    }
                  } catch (Throwable e7) {}
                }
              }try
              {
                Class.forName("com.siemens.mp.io.File");
                return "siemens";
              } catch (Throwable e5) {
                try {
                  Class.forName("mmpp.media.MediaPlayer");
                  return "LG";
                } catch (Throwable e6) {
                  try {
                    Class.forName("mmpp.phone.Phone");
                    return "LG";
                  } catch (Throwable e7) {
                    try {
                      Class.forName("mmpp.lang.MathFP");
                      return "LG";
                    } catch (Throwable e8) {
                      try {
                        Class.forName("mmpp.media.BackLight");
                        return "LG";
                      } catch (Throwable e9) {
                        // This is the last resort. Canvas.FIRE mapped to -20 means Motorola, and
                        // everything else is treated as Nokia.
                        if (canvas.getKeyCode(Canvas.FIRE) == -20)
                          return "motorola";
                        return "nokia";
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }
}
