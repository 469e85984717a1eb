package `in`.velnebex.bpcl_autometrics.ui.login

/**
 * The type of LoginViewModel.loginResult; the login outcome itself is posted on its res.
 */
class LoginResult
