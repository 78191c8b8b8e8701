/*
 * Sends a profile update and, when it succeeds, patches the locally cached user to match.
 * MineUpdateUserCoroutine raises flagLiveData and runs the request on the user repository's
 * dispatcher. It copies the changed sex, avatar, birthday and nickname into the cached user. It
 * then posts the response, or a failure response, to userResult and lowers the flag.
 * UpdateUserInfoCoroutine packs the same values into a block a caller can launch.
 */
package app.mine.listeners

import app.data.coroutine.UserUpdateContinuation
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * 修改用户信息
 */
suspend fun MineUpdateUserCoroutine(viewModel:MineViewModel,name:String?,birthday:String?,age:Int?,
                                    email:String?,occupation:String?,height:Int?,weight:Int?,headImage:String?,income:Int?,
                                    education:String?,marriage:Int?,company:String?,
                                    nickname:String?,industry:Int?,hobbys:String?,
                                    cityCode:String?,areaCode:String?,provinceCode:String?,streetCode:String?,sex:String?,
                                    bloodType:Int?,zodiac:Int?,detailAddress:String?,remark:String?,
                                    bloodTypeRH:String?,industryDetail:String?,zodiacName:String?,backgroundImg:String?){
    viewModel.flagLiveData.value = true
    try {
        val resp = withContext(viewModel.userRepository.dispatcher) {
            UserUpdateContinuation(viewModel.userRepository,name,birthday,age,email,occupation,
                height,weight,headImage,income,education,marriage,company,nickname,industry,hobbys,cityCode,
                areaCode,provinceCode,streetCode,sex,bloodType,zodiac,detailAddress,remark, bloodTypeRH, industryDetail,
                zodiacName,backgroundImg
            )(this)
        }
        // Only a "200" code touches the cache; other codes still reach userResult unchanged below.
        if ("200" == resp.code) {// 成功
            val user = viewModel.userRepository.getCachedUser()
            // With no cached user there is nothing to patch and nothing is written back.
            user?.let {
                // A null argument means the field was not edited, so only non-null values
                // overwrite. The nickname goes into the cached user's name field.
                if (sex != null) {
                    it.sex = sex
                }
                if (headImage != null) {
                    it.headImage = headImage
                }
                if (birthday != null) {
                    it.birthday = birthday
                }
                if (nickname != null){
                    it.name = nickname
                }
                viewModel.userRepository.cacheUser(it)
            }
        }
        // Posted after the cache write, so an observer reading the cached user on this result
        // already sees the new values.
        viewModel.userResult.value = resp
    }catch (e:Exception) {
        e.toString()
        viewModel.userResult.value = BaseResp("请求失败")
    }
    viewModel.flagLiveData.value = false
}

/**
 * The profile update as a coroutine block (UserInfoButtonListener launches it): runs
 * [MineUpdateUserCoroutine] with the same 28 values in the same slots.
 */
class UpdateUserInfoCoroutine(viewModel: MineViewModel, name: String?, birthday: String?, age: Int?,
                              email: String?, occupation: String?, height: Int?, weight: Int?, headImage: String?, income: Int?,
                              education: String?, marriage: Int?, company: String?,
                              nickname: String?, industry: Int?, hobbys: String?,
                              cityCode: String?, areaCode: String?, provinceCode: String?, streetCode: String?, sex: String?,
                              bloodType: Int?, zodiac: Int?, detailAddress: String?, remark: String?,
                              bloodTypeRH: String?, industryDetail: String?, zodiacName: String?, backgroundImg: String?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The lambda captures the constructor parameters, so none of the 29 values has to be stored as
     * a property.
     */
    private val update: suspend () -> Unit = {
        MineUpdateUserCoroutine(viewModel, name, birthday, age, email, occupation, height, weight, headImage, income,
            education, marriage, company, nickname, industry, hobbys, cityCode, areaCode, provinceCode, streetCode, sex,
            bloodType, zodiac, detailAddress, remark, bloodTypeRH, industryDetail, zodiacName, backgroundImg)
    }

    /**
     * The scope argument is unused; the work runs in whatever scope launched this block.
     */
    override suspend fun invoke(scope: CoroutineScope) = update()
}
