/*
 * Shows the about screen: a justified intro text, a privacy notice rendered as HTML in a WebView,
 * a push-notification switch, and contact rows that open the dialer, a mail app or a browser.
 * onCreateView inflates the layout and binds the fields through ButterKnife before initViews fills
 * them, so that order must stay. Texts are chosen in Polish or German by
 * DataManager.isPolishLanguage().
 */
package pl.selneria.skgd.tabs;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codesgood.views.JustifiedTextView;

import pl.selneria.skgd.R;
import pl.selneria.skgd.SkgdApplication;
import pl.selneria.skgd.data.DataManager;

public class AboutFragment extends Fragment {

    /**
     * The generated binding class assigns these package-visible fields, and it stores textSize in
     * pixels taken from the dimension resource.
     */
    @BindView(R.id.about_text_first)     JustifiedTextView textViewFirst;
    @BindView(R.id.about_text_second)    WebView webView;
    @BindView(R.id.push_settings_switch) Switch aSwitch;
    @BindView(R.id.push_settings_text)   TextView textView;
    @BindView(R.id.about_text_news_info) JustifiedTextView textViewNewsInfo;
    @BindView(R.id.nested_scroll_view)   NestedScrollView nestedScrollView;
    @BindDimen(R.dimen.standard_textview_size) int textSize;

    @OnClick(R.id.about_text_news_phone_container)
    public void onPhoneClick() {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "123456789"));
        // resolveActivity returns null when no installed app handles the intent, and the check
        // skips startActivity, which would otherwise throw ActivityNotFoundException.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @OnClick(R.id.about_text_news_email_container)
    public void onEmailClick() {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + "office@org.example"));
        // Uses the same guard as the phone row, so the mailto intent starts only if some app can
        // handle it.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @OnClick(R.id.about_text_news_www_container)
    public void onWwwClick() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.org.example"));
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        ButterKnife.bind(this, view);
        initViews();
        webView.setBackgroundColor(Color.TRANSPARENT);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each toggle stores the new state through DataManager first, then calls setOneSignalTag
        // on the application object cast to SkgdApplication.
        aSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            DataManager.setNotificationsEnabled(isChecked);
            ((SkgdApplication)getActivity().getApplication()).setOneSignalTag();
        });
    }

    private void initViews() {
        textViewFirst.setFocusableInTouchMode(true);
        if(DataManager.isPolishLanguage()) {
            aSwitch.setText(getString(R.string.push_notifications_settings));
            textView.setText(getString(R.string.push_notifications_info));
            textViewNewsInfo.setText(getString(R.string.news_info_pl));
        }
        else {
            aSwitch.setText(getString(R.string.push_notifications_settings_de));
            textView.setText(getString(R.string.push_notifications_info_de));
            textViewNewsInfo.setText(getString(R.string.news_info_de));
        }
        // No listener is attached yet, so restoring the stored state here writes nothing back.
        aSwitch.setChecked(DataManager.areNotificationsEnabled());
        // SINGLE_COLUMN fits the notice to the view width, and the transparent background lets the
        // screen behind show through the HTML.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        if(DataManager.isPolishLanguage()) {
            textViewFirst.setText(getString(R.string.about_app_pl_first));
            String aboutText = "W związku z zapisami art. 14 RODO informujemy iż Administratorem Państwa danych osobowych jest Przykładowa Organizacja, ul. Przykładowa 1, 00-000 Miasto, więcej informacji na stronie <a href=\"http://org.example/privacy/\" >org.example</a>\n";
            String htmlText = getHtml(aboutText);
            // The page is declared UTF-8 so the accented characters in the notice load intact.
            webView.loadDataWithBaseURL("", htmlText,
                    "text/html", "UTF-8", "");
        }
        else{
            textViewFirst.setText(getString(R.string.about_app_de_first));
            String aboutText = "Laut der Bestimmungen des Art. 14 DSGVO Wir informieren Sie, dass der Verwalter Ihrer persönlichen Daten die Beispielorganisation, Ul. Przykładowa 1, 00-000 Miasto ist, mehr Informationen auf der Website <a href=\"http://org.example/privacy/\">org.example</a>";
            String htmlText = getHtml(aboutText);
            webView.loadDataWithBaseURL("", htmlText,
                    "text/html", "UTF-8", "");
        }
    }

    /**
     * Builds a full HTML page around text: links are blue with no underline, class test is 14px
     * grey, and the body has zero margin and padding on a transparent background. The text goes
     * unescaped into one justified paragraph, so its anchor renders as a link. For example,
     * getHtml("Hi") ends with <p class="test" align="JUSTIFY" >Hi</p></body></html>.
     */
    private String getHtml(String text) {
        String linkStyle = "<html><head><style>\na:link {\n" +
                "    color: blue;\n" +
                "    background-color: transparent;\n" +
                "    text-decoration: none;\n" +
                "}";
        // The p.test rule is opened here and closed inside bodyStyle after its colour, so the CSS
        // is valid only when the strings are joined in this order.
        String htmlText = linkStyle + "p.test {\n    font-size: 14px;\n";
        String bodyStyle = "    color: #808080;}body {\n  width:100%;\n  height: 100%;\n  margin: 0px;\n  padding: 0px;\n  }</style> </head><body style=\" background-color:transparent\"> ";
        htmlText = htmlText + bodyStyle + "<p class=\"test\" align=\"JUSTIFY\" >" + text + "</p></body></html>";
        return htmlText;
    }
}
