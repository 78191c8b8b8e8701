/*
 * Routes clicks on the main screen's navigation controls by an action code fixed at construction.
 * Codes 0 to 2 open RouterActivity with a destinationId extra naming a fragment, and any other
 * code opens MarketActivity.
 */
package app.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evlenia.shunjingapp.ui.main.MainActivity;
import com.evlenia.shunjingapp.ui.main.RouterActivity;
import com.evlenia.shunjingapp.ui.market.MarketActivity;
import com.zj.hrsj.R;

public final class MainNavClickListener implements View.OnClickListener {
   /**
    * Selects the destination; every value above 2 opens the market screen.
    */
   public final int action;
   public final MainActivity activity;

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0: {
         Context context = this.activity;
         // No new-task flag is added because the context is the activity itself.
         context.startActivity((new Intent(context, RouterActivity.class)).putExtra("destinationId", R.id.navigation_gwculture));
         return;
      }
      case 1: {
         Context context = this.activity;
         context.startActivity((new Intent(context, RouterActivity.class)).putExtra("destinationId", R.id.boxFragment));
         return;
      }
      case 2: {
         Context context = this.activity;
         context.startActivity((new Intent(context, RouterActivity.class)).putExtra("destinationId", R.id.jifenFragment));
         return;
      }
      default: {
         Context context = this.activity;
         context.startActivity(new Intent(context, MarketActivity.class));
         return;
      }
      }
   }

   public MainNavClickListener(MainActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }
}
