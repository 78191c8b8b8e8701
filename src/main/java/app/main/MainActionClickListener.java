/*
 * Handles clicks for several main-screen controls, with the action code fixed at construction
 * picking the branch. Code 0 toggles music through a coroutine in the view model's scope, and
 * codes 1 to 3 open RouterActivity at a navigation destination. Any other code opens the web page
 * with the cached user's token or, when there is no token, starts MainActivity for login. The
 * activity supplies both the view model and the context for each launched Intent.
 */
package app.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evlenia.shunjingapp.ShunjingApplication;
import com.evlenia.shunjingapp.data.model.User;
import com.evlenia.shunjingapp.ui.WebActivity;
import com.evlenia.shunjingapp.ui.main.MainActivity;
import com.evlenia.shunjingapp.ui.main.RouterActivity;
import com.zj.hrsj.R;

import java.net.URLEncoder;

import app.data.coroutine.UserRepository;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import util.LifecycleUtilsKt;

public final class MainActionClickListener implements View.OnClickListener {
   /**
    * Branch selector; every value outside 0 to 3 falls into the web-page branch.
    */
   public final int action;
   public final MainActivity activity;

   @Override
   public final void onClick(View view) {
      try {
         String token = null;
         switch(this.action) {
         case 0: {
            MainActivity mainActivity = this.activity;
            MainViewModel viewModel = mainActivity.viewModel();
            Boolean musicOn = (Boolean) mainActivity.viewModel().musicOn.getValue();
            // A null musicOn counts as on, so the click turns music off; when musicOn is false the
            // task receives true.
            boolean turnOn = !(musicOn == null ? Boolean.TRUE : musicOn);
            BuildersKt.launch(LifecycleUtilsKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MusicToggleTask(viewModel, turnOn));
            return;
         }
         case 1: {
            Context context = this.activity;
            context.startActivity((new Intent(context, RouterActivity.class)).putExtra("destinationId", R.id.navigation_mine));
            return;
         }
         case 2: {
            Context context = this.activity;
            context.startActivity((new Intent(context, RouterActivity.class)).putExtra("destinationId", R.id.datiFragment));
            return;
         }
         case 3: {
            Context context = this.activity;
            context.startActivity((new Intent(context, RouterActivity.class)).putExtra("destinationId", R.id.zennerixFragment));
            return;
         }
         default: {
            MainActivity mainActivity = this.activity;
            String nftUrl = (String) mainActivity.viewModel().nftUrl.getValue();
            User user = UserRepository.cachedUser;
            if (user != null) {
               token = user.getToken();
            }

            // A missing cached user and an empty token both send the user to login instead of the
            // page.
            if (token == null || token.length() == 0) {
               MainActivity.Companion.start(ShunjingApplication.Companion.getInstance(), "login");
            } else {
               // Falls back to the default page when no address is configured.
               String baseUrl = nftUrl != null && nftUrl.length() != 0 ? nftUrl : "https://nft.example/index.html#/meta";
               // Adds the token as an extra query parameter when the address already has a query,
               // e.g. a page ending in ?x=1 gets &token=..., and otherwise starts the query with
               // ?.
               String separator = baseUrl.indexOf("?") != -1 ? "&" : "?";
               String title = mainActivity.getString(R.string.shunjing_nft);
               // Encoding keeps characters in the token from breaking the query string.
               String url = baseUrl + separator + "token=" + URLEncoder.encode(token, "UTF-8");
               mainActivity.startActivity((new Intent(mainActivity, WebActivity.class)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                     .putExtra("title", title).putExtra("url", url));
            }
            return;
         }
         }
      } catch (Throwable thrown) {
         // URLEncoder.encode declares a checked exception, so the whole body is wrapped and any
         // throwable is rethrown unchanged.
         throw sneakyThrow(thrown);
      }
   }

   public MainActionClickListener(MainActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   // Rethrows any throwable, checked ones included, without wrapping it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
