package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.User
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.model.req.UserUpdateReq

// Fields: 1 (repository), 2 (userId), 3 (nick), 4 (gender), 5 (iconUrl), 6 (motto), 7 (age), 8 (height), 9 (homeCity), 10 (income), 11 (education), 12 (occupation), 13 (workCity), 14 (houseNum), 15 (carNum), 16 (charaDes), 17 (hobbyDes), 18 (personDes), 19 (dateDes), 20 (marryDes), 21 (weChatNum), 22 (personAlb), 23 (marryAlb), 24 (workDes), 25 (speciality), 26 (badHabbit), 27 (folk), 28 (picturesStr), 29 (videosStr)
class UserUpdateContinuation(
    private val repository: UserRepository,
    private val userId: String?,
    private val nick: String?,
    private val gender: Int?,
    private val iconUrl: String?,
    private val motto: String?,
    private val age: Int?,
    private val height: Int?,
    private val homeCity: String?,
    private val income: Int?,
    private val education: String?,
    private val occupation: Int?,
    private val workCity: String?,
    private val houseNum: String?,
    private val carNum: Int?,
    private val charaDes: String?,
    private val hobbyDes: String?,
    private val personDes: String?,
    private val dateDes: String?,
    private val marryDes: String?,
    private val weChatNum: String?,
    private val personAlb: Int?,
    private val marryAlb: Int?,
    private val workDes: String?,
    private val speciality: String?,
    private val badHabbit: String?,
    private val folk: String?,
    private val picturesStr: String?,
    private val videosStr: String?
) : suspend (CoroutineScope) -> BaseResp<User> {
    /**
     * Every field may be null; all 28 values are forwarded unchanged with no checks or defaults;
     * the response holds the updated user.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseResp<User> {
        // Arguments are positional, so their order must match the UserUpdateReq constructor
        // exactly. Many neighbours share a type (String? or Int?), so a swap still compiles but
        // sends values under the wrong fields.
        return repository.userApi.update(
            UserUpdateReq(
                userId,
                nick,
                gender,
                iconUrl,
                motto,
                age,
                height,
                homeCity,
                income,
                education,
                occupation,
                workCity,
                houseNum,
                carNum,
                charaDes,
                hobbyDes,
                personDes,
                dateDes,
                marryDes,
                weChatNum,
                personAlb,
                marryAlb,
                workDes,
                speciality,
                badHabbit,
                folk,
                picturesStr,
                videosStr
            )
        )
    }
}
