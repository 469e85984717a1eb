/*
 * Lists the three states a Resource can carry: success, error and loading.
 */
package `in`.velnebex.bpcl_autometrics.util

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
