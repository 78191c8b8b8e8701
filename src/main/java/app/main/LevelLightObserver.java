/*
 * Reacts to a changing list of Level objects by first switching every light off, then switching on
 * the light for each level whose onLevel flag is set. A null or empty list leaves all lights off,
 * and the value must be a List of Level for the casts to succeed.
 */
package app.main;

import androidx.lifecycle.Observer;

import com.ChangCheng.ChangCheng.AndroidPlay;
import com.evlenia.shunjingapp.data.model.Level;
import com.evlenia.shunjingapp.ui.main.MainActivity;

import java.util.Iterator;
import java.util.List;

public final class LevelLightObserver implements Observer<Object> {
   public static final LevelLightObserver instance = new LevelLightObserver();

   @Override
   public final void onChanged(Object value) {
      List levels = (List) value;
      // Clearing every light first means levels that dropped out of the list, or lost their flag,
      // go dark.
      AndroidPlay.Companion.lightDownAll();
      if (levels != null) {
         if (levels.isEmpty()) {
            levels = null;
         }

         if (levels != null) {
            Iterator iterator = levels.iterator();

            while(iterator.hasNext()) {
               Level level = (Level) iterator.next();
               if (level.getOnLevel()) {
                  AndroidPlay.Companion.lightOn(level.getId());
               }
            }
         }
      }

   }
}
