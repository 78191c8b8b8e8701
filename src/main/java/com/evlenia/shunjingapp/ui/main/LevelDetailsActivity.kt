/*
 * Shows one level's details. On creation it binds the title bar and reads the level id from the
 * intent. It then fetches the level through LevelRepository on the repository's dispatcher, inside
 * a lifecycle coroutine. A good response fills the picture, name and description views; any other
 * response shows its message as a toast.
 */
package com.evlenia.shunjingapp.ui.main

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.click.ClickDispatcher
import app.data.coroutine.LevelInfoFetch
import app.loader.loadImage
import com.evlenia.shunjingapp.data.LevelRepository
import com.evlenia.shunjingapp.data.model.BaseResp
import com.zj.hrsj.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import titlebar.TitleBarBinding

/**
 * One level of the scene: its picture, name and description, loaded from the server for the extra "levelId".
 * MainActivity opens it when the scene sends a details command; the back button (ClickDispatcher 14) finishes it.
 */
class LevelDetailsActivity : BaseActivity() {
    /**
     * One repository per activity instance; the fetch runs on its dispatcher.
     */
    private val repository = LevelRepository()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_level_details)
        val titleBar = TitleBarBinding.bind(findViewById(R.id.layout_title_bar))
        titleBar.tvTitle.setText(R.string.level_details)
        titleBar.ivBack.setOnClickListener(ClickDispatcher(this, 14))
        // A missing extra gives 0, and that 0 is still sent as the level id.
        val levelId = intent.getIntExtra("levelId", 0)
        // lifecycleScope cancels this coroutine when the activity is destroyed.
        lifecycleScope.launch {
            // A thrown exception becomes a failure response built from a fixed message, so the
            // else branch reports it the same way as a server refusal.
            val resp = try {
                withContext(repository.dispatcher, LevelInfoFetch(repository, levelId))
            } catch (e: Exception) {
                BaseResp("请求失败")
            }
            val level = resp.data
            // Both checks are needed: a "200" response without data still falls to the toast.
            if (resp.code == "200" && level != null) {
                // requireViewById throws if the id is absent from activity_level_details.
                ActivityCompat.requireViewById<ImageView>(this@LevelDetailsActivity, R.id.iv_photo).loadImage(level.onTips)
                ActivityCompat.requireViewById<TextView>(this@LevelDetailsActivity, R.id.tv_name).text = level.levelName
                ActivityCompat.requireViewById<TextView>(this@LevelDetailsActivity, R.id.tv_details).text = level.levelDetails
            } else {
                Toast.makeText(this@LevelDetailsActivity, resp.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object
}
