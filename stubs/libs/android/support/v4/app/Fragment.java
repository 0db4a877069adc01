// Stand-in for the old support-library Fragment: arouter-api and arouter-compiler look the type up; the app uses none.
package android.support.v4.app;

public class Fragment {
}
