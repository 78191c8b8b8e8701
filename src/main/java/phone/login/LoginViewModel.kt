package phone.login

/** PhoneLoginViewModel under the name the account-deletion dialog uses. */
class LoginViewModel : PhoneLoginViewModel()
