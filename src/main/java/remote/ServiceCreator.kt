package remote

import com.evlenia.shunjingapp.ShunjingApplication
import com.zj.hrsj.R
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit service interfaces (service.*Api), all on one OkHttpClient.
 * The server address is one setting: the string resource base_url, unless baseUrl is set before
 * the services are created (tests point it at their own server this way).
 */
object ServiceCreator {
    @JvmStatic
    var baseUrl: String? = null
        get() = field ?: ShunjingApplication.context.getString(R.string.base_url)

    private val client = OkHttpClient()

    fun <T> create(serviceClass: Class<T>): T = Retrofit.Builder()
        .baseUrl(baseUrl!!)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(serviceClass)
}
