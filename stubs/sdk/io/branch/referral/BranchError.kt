// Stand-in for the Branch SDK's BranchError (see Branch.kt).
package io.branch.referral

class BranchError(val message: String, val errorCode: Int) {

    override fun toString() = message

    companion object {
        const val ERR_BRANCH_NO_CONNECTIVITY = -113
    }
}
