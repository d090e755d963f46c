package cmn;

/**
 * The BaseActivity under the name that the app's screens and fragments expect of their host.
 */
public class SCMAppCompatActivity extends BaseActivity {
}
