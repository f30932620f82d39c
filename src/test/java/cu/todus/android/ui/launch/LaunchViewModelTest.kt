/*
 * Checks which screen the launch view model picks from stored state. Each test starts from cleared
 * storage flags and empty internal tables, optionally writes an owner account or a pending-step
 * state, then builds a fresh LaunchViewModel and reads the target of its state. The profile test
 * also checks the options handed to that screen and the state the model stores.
 */
package cu.todus.android.ui.launch

import cu.todus.android.db.entity.internal.Credential
import cu.todus.android.db.entity.internal.Current
import cu.todus.android.db.entity.internal.Owner
import cu.todus.android.rest.model.StatePhoneAuth
import cu.todus.android.storage.ToDusInstanceStateStorage
import cu.todus.android.ui.common.NavigationRequest.Screen
import cu.todus.android.ui.launch.initializate.InitializeProfileFragment
import cu.todus.android.ui.launch.profile.InfoProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppContainer
import unnamed.LaunchViewModel
import unnamed.ToDusAuth
import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** The launch screen's choice, over the storage and account that App.onCreate set up (Robolectric starts App). */
@RunWith(RobolectricTestRunner::class)
class LaunchViewModelTest {
    /**
     * Both getters fetch the singleton at each use instead of keeping it.
     */
    private val storage get() = ToDusInstanceStateStorage.getInstance()
    private val db get() = AppContainer.getInstance().internalDatabase

    /**
     * Runs database work on its own single thread and waits at most 5 seconds; get() rethrows the
     * block's failure or a timeout, and shutdown runs either way.
     */
    private fun io(block: () -> Unit) {
        val executor = Executors.newSingleThreadExecutor()
        try { executor.submit(block).get(5, TimeUnit.SECONDS) } finally { executor.shutdown() }
    }

    @Before
    fun clean() {
        // Flags and tables are reset before each test so no stored state carries over between
        // tests.
        storage.clearAllStates()
        storage.clearReSignIn()
        io { db.clearAllTables() }
    }

    private fun signIn(displayName: String) = io {
        // An owner row with a credential, plus a Current row naming that uid as the signed-in one.
        db.ownerDao.insert(Owner("5350000001", displayName, credential = Credential("5350000001", "5350000001", "secret", "tok")))
        db.credentialDao.insert(Current(udi = "5350000001"))
    }

    private fun screen(): Screen {
        val model = LaunchViewModel(storage, ToDusAuth.getInstance())
        // updateState must run before state has a value, hence the non-null assertion.
        model.updateState()
        return model.state.value!!.target
    }

    @Test
    fun noAccountGoesToWelcome() = assertEquals(Screen.WELCOME, screen())

    @Test
    fun signedInGoesToRooms() {
        signIn("Ana")
        assertEquals(Screen.ROOMS, screen())
    }

    @Test
    fun accountWithoutProfileGoesToProfileAndStoresItsState() {
        // An empty display name counts as an account without a profile.
        signIn("")
        val model = LaunchViewModel(storage, ToDusAuth.getInstance())
        model.updateState()
        assertEquals(Screen.INFO_PROFILE, model.state.value!!.target)
        val args = model.state.value!!.options as InfoProfileFragment.Args
        assertTrue(args.state!!.isNew)
        // Choosing the profile screen also stores its state, at step 7.
        assertEquals(7, storage.infoProfileState()!!.step)
    }

    @Test
    fun rejectedLoginGoesToWrongAuthBeforeAnyPendingStep() {
        signIn("Ana")
        // The re-sign-in flag wins over a signed-in account.
        storage.reSignIn("5350000001")
        assertEquals(Screen.WRONG_AUTH, screen())
    }

    @Test
    fun pendingPhoneVerificationGoesToRegister() {
        // A phone verification started now, so it is still pending.
        storage.authVerifyPhoneState(StatePhoneAuth("", "5350000001", Date()))
        assertEquals(Screen.REGISTER, screen())
    }

    @Test
    fun storedProfileStateReopensProfile() {
        // The stored profile state's uid comes back in the screen's arguments.
        storage.infoProfileState(InfoProfileFragment.InfoProfileState("u1", "Ana", "", false, 8, null))
        val model = LaunchViewModel(storage, ToDusAuth.getInstance())
        model.updateState()
        assertEquals(Screen.INFO_PROFILE, model.state.value!!.target)
        assertEquals("u1", (model.state.value!!.options as InfoProfileFragment.Args).state!!.uid)
    }

    @Test
    fun storedInitStateGoesToInitUser() {
        storage.toDusInitState(InitializeProfileFragment.InitUserState("u1"))
        assertEquals(Screen.INIT_USER, screen())
    }
}
