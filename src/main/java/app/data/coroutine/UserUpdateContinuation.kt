/*
 * Sends a user profile update: the constructor holds each field as nullable, and invoke packs them
 * in order into one UserUpdateReq for the user API and returns its response.
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.User
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.model.req.UserUpdateReq

/**
 * Order matters: these parameters go to UserUpdateReq by position, so adding, removing or
 * reordering one here must match that constructor, or values of the same type, such as the many
 * String? fields, shift silently into the wrong slots.
 */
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
        // The scope is unused, and nothing is validated or defaulted first, so a null field
        // reaches the request as null and an empty string as an empty string.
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
