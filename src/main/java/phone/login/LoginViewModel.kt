package phone.login

/** AddressViewModel under the name the account-deletion dialog uses. */
class LoginViewModel : AddressViewModel()
