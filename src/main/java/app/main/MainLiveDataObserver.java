/*
 * Observes three kinds of main-screen LiveData, with the kind chosen at construction. Kind 0
 * passes the music flag to the activity, kind 1 shows or hides the shucang icon from the version
 * setting, and any other kind loads the user's head image into the header view. Each branch casts
 * the value to the type it expects, so an observer must be registered only on data of that type.
 */
package app.main;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.evlenia.shunjingapp.data.model.Setting;
import com.evlenia.shunjingapp.data.model.User;
import com.evlenia.shunjingapp.data.model.VersionSetting;
import com.evlenia.shunjingapp.ui.main.MainActivity;
import com.zj.hrsj.R;

import app.binding.LayoutBindingK;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Map;

import app.loader.AppUtilsKt;

public final class MainLiveDataObserver implements Observer<Object> {
   public final int kind;
   public final MainActivity activity;

   @Override
   public final void onChanged(Object value) {
      switch(this.kind) {
      case 0: {
         MainActivity mainActivity = this.activity;
         Boolean musicOn = (Boolean) value;
         mainActivity.updateMusic(musicOn);
         return;
      }
      case 1: {
         MainActivity mainActivity = this.activity;
         VersionSetting setting = (VersionSetting) value;
         LayoutBindingK binding = mainActivity.binding;
         ImageView shucangIcon = (ImageView) binding.ivShucang;
         // The icon is shown only when the setting enables it for this app version.
         int visibility = View.GONE;
         // Any null link in the chain of setting, shucang entry, map or key value leaves the icon
         // gone; e.g. a map holding 1.1.3 to 1 shows it, while 1.1.3 to 0 hides it.
         if (setting != null) {
            Setting shucang = setting.getShucang();
            if (shucang != null) {
               Map<String, Integer> androidVersions = shucang.getAndroid();
               if (androidVersions != null) {
                  Number enabled = (Integer) androidVersions.get("1.1.3");
                  if (enabled != null && enabled.intValue() == 1) {
                     visibility = View.VISIBLE;
                  }
               }
            }
         }

         shucangIcon.setVisibility(visibility);
         return;
      }
      default: {
         MainActivity mainActivity = this.activity;
         User user = (User) value;
         LayoutBindingK binding = mainActivity.binding;
         CircleImageView header = (CircleImageView) binding.ivHeader;
         // A null user passes a null image source along with the default header resource.
         AppUtilsKt.loadImage(header, user != null ? user.getHeadImage() : null, R.mipmap.ic_header_default);
         return;
      }
      }
   }

   public MainLiveDataObserver(MainActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }
}
