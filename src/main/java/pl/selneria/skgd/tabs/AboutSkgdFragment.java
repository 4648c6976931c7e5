/*
 * Shows a fixed, two-language description of an organisation inside a WebView, with all of the
 * text and styling held in Java string constants. onCreateView inflates the layout and binds the
 * WebView. onActivityCreated then calls initView, which picks the Polish or German body with
 * DataManager.isPolishLanguage(). getFormattedHtml wraps that body in a full HTML document whose
 * head carries the stylesheet from getStyles, and the result is loaded from memory rather than
 * from a URL. The only shared state is the bound webView field, which onCreateView must fill
 * before initView touches it; the fragment lifecycle calls onCreateView before onActivityCreated,
 * so this order holds.
 */
package pl.selneria.skgd.tabs;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.selneria.skgd.R;
import pl.selneria.skgd.data.DataManager;

/**
 * Fragment holding one read-only page, with no arguments, no saved state and no interaction beyond
 * what the WebView itself offers (scrolling, following links). Because the content is rebuilt from
 * constants each time the host activity is created, nothing needs to be saved across configuration
 * changes.
 */
public class AboutSkgdFragment extends Fragment {

    /**
     * Filled by ButterKnife.bind in onCreateView from the view with this id, so the field cannot
     * be private and is null until that call has run. Any code that reads it before onCreateView,
     * or after the view is destroyed, sees an unbound or stale reference.
     */
    @BindView(R.id.about_skgd_webview)
     WebView webView;

    /**
     * Builds the view tree only. The page content is loaded later, in onActivityCreated, so this
     * method stays cheap and does no string building.
     */
    @Override
     public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing true would attach it twice and make the framework throw when
        // it later adds the view.
        View v = inflater.inflate(R.layout.fragment_about_skgd, container, false);
        // Must run before the next line: until bind assigns webView from the inflated tree, the
        // field is null and setBackgroundColor would throw a NullPointerException.
        ButterKnife.bind(this, v);
        // A WebView paints an opaque white background by default. Making it transparent lets the
        // layout's own background show behind the page text, which the stylesheet colours grey
        // rather than black.
        webView.setBackgroundColor(Color.TRANSPARENT);

        return v;
    }

    /**
     * Called by the framework after onCreateView has returned, so webView is already bound when
     * initView runs here. If the loading were moved earlier, for example into onCreate, the field
     * would still be null.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The superclass call comes first so the fragment's own bookkeeping for this lifecycle
        // step is done before the page is loaded.
        super.onActivityCreated(savedInstanceState);
        // Loads the page on every activity creation, including after a rotation, which is why no
        // WebView state is saved or restored.
        initView();
    }

    /**
     * Chooses the body text for the current language, wraps it into a full document and hands it
     * to the WebView. The two bodies carry the same paragraphs in two languages, each paragraph
     * tagged class "test" so the p.test rule in getStyles gives it its size and colour. The Polish
     * copy also nests inline spans with their own font family, and those inline styles win over
     * the stylesheet.
     */
    private void initView(){
        // Both branches below assign this variable, so the empty starting value is never what gets
        // loaded.
        String formattedHtml = "";
        // Only two languages exist here: Polish when DataManager reports it, German for every
        // other result. A device set to English or any other language therefore also gets the
        // German page.
        if (DataManager.isPolishLanguage())
            formattedHtml = "<div style=\"text-align: justify;\">\n" +
                    "<p></p><p style=\"text-align: center;\"><span style=\"font-size: 20px;\"><strong>O organizacji</strong></span></p>\n" +
                    "<p class=\"test\" lang=\"pl-PL\" align=\"JUSTIFY\"><span color=\"# \" style=\"color: #; font-family: arial, helvetica, sans-serif;\"><span face=\"Times New Roman, serif\"><span size=\"3\" >Województwo Opolskie jest różnorodnym kulturowo regionem. Polacy i Niemcy wspólnie od pokoleń zamieszkują ten teren. </span></span></span></p>\n" +
                    "<p class=\"test\" lang=\"pl-PL\" align=\"JUSTIFY\"><span color=\"# \" style=\"color: #; font-family: arial, helvetica, sans-serif;\"><span face=\"Times New Roman, serif\"><span size=\"3\" >Tereny Śląska, także tego opolskiego oraz zamieszkująca go ludność po konferencji w Poczdamie (1945 rok) znalazły się pod polską jurysdykcją. Z dnia na dzień, Niemcy z tych obszarów, stali się mniejszością narodową (ale nie oficjalnie nie uznawaną), która musiała opuścić swoje rodzinne strony. Część społeczeństwa zdążyła uciec jeszcze przed frontem, ale ich ogromna część została wypędzona lub przesiedlona (w sumie mówi się o ponad 3 milionach osób, które zostały przesiedlone lub wypędzone w latach 1945-1950). Mimo tak szeroko zakrojonej akcji przesiedleńczej, nie wszystkich Niemców udało się wypędzić – duża ich liczba pozostała na terenach Górnego Śląska. Lata panowania rządów <img class=\"alignleft wp-image-10482 size-medium\" src=\"http://org.example/wp-content/uploads/2015/11/DSC_0825-1-199x300.jpg\" alt=\"DSC_0825\" srcset=\"http://org.example/wp-content/uploads/2015/11/DSC_0825-1-199x300.jpg 199w, http://org.example/wp-content/uploads/2015/11/DSC_0825-1-768x1160.jpg 768w, http://org.example/wp-content/uploads/2015/11/DSC_0825-1-678x1024.jpg 678w, http://org.example/wp-content/uploads/2015/11/DSC_0825-1-800x1208.jpg 800w\" sizes=\"(max-width: 199px) 100vw, 199px\" width=\"133\" height=\"200\">komunistycznych w Polsce nie były dla Niemców, a dokładnie mówiąc mniejszości niemieckiej, łatwe. O ile Niemcy, którzy pozostali na terenach Dolnego Śląska i Pomorza byli przez władze komunistyczne tolerowani (ludność ta była początkowo potrzebna jako specjaliści w przemyśle), o tyle Niemcy z Górnego Śląska i Mazur oficjalnie nie istnieli. Ludność ta została pozbawiona możliwości pielęgnowania swojego języka, kultury, tradycji… Panował zakaz używania języka niemieckiego, zakazano nauczania tego języka oraz potępiano wszystkie przejawy niemieckości. Oficjalne stanowisko władz Polskiej Republiki Ludowej, było takie, że Niemców na terenie Polski już nie ma. Już w latach poprzedzających przewrót systemowy w Polsce, podejmowano próby zakładania stowarzyszeń osób narodowości niemieckiej, ale dopiero po roku 1989 stało się to w pełni możliwe. 16 lutego 1990 roku do rejestru stowarzyszeń wpisano Towarzystwo Społeczno – Kulturalne Mniejszości Niemieckiej na Śląsku Opolskim i uznaje się to za oficjalną datę założenia organizacji. </span></span></span></p>\n" +
                    "<p class=\"test\" lang=\"pl-PL\" align=\"JUSTIFY\"><span color=\"# \" style=\"color: #; font-family: arial, helvetica, sans-serif;\"><span face=\"Times New Roman, serif\"><span size=\"3\" >Od roku 1990 Towarzystwo zajmuje się głównie działalnością kulturalną, oświatową, społeczną ale i polityczną wśród różnych grup wiekowych, nie ograniczając swojej działalności jedynie do swoich członków, ale wychodząc również do szerszej społeczności. </span></span></span></p>\n" +
                    "<p class=\"test\" lang=\"pl-PL\" align=\"JUSTIFY\"><span color=\"# \" style=\"color: #; font-family: arial, helvetica, sans-serif;\"><span face=\"Times New Roman, serif\"><span size=\"3\" >Celem TSKN jest animacja i wspieranie życia kulturalnego Mniejszości Niemieckiej, rozwój niemieckojęzycznego szkolnictwa w regionie, propagowanie dwujęzyczności mieszkańców regionu jak również wspieranie instytucji o charakterze społecznym, jak np. przy DFK – stanowiące częstokroć lokalne Domy spotkań, biblioteki, szkoły, itd. Projekty kulturalne realizowane przez TSKN mają promować kulturę niemiecką i mniejszości niemieckiej wśród mieszkańców województwa i okolic oraz budować więzi z małą ojczyzną, kultywować tradycje specyficzne dla regionu Śląska Opolskiego, także praca nad zmianą postrzegania Niemców w Polsce oraz kooperacja z administracją publiczną i innymi stowarzyszeniami działającymi na terenie województwa.<a href=\"http://org.example/wp-content/uploads/2015/11/DSC_0939.jpg\" rel=\"attachment wp-att-10483\"><img class=\"size-medium wp-image-10483 alignright\" src=\"http://org.example/wp-content/uploads/2015/11/DSC_0939-300x199.jpg\" alt=\"DSC_0939\" width=\"200\" height=\"133\"></a> </span></span></span></p>\n" +
                    "<p class=\"test\" lang=\"pl-PL\" align=\"JUSTIFY\"><span color=\"# \" style=\"color: #; font-family: arial, helvetica, sans-serif;\"><span face=\"Times New Roman, serif\"><span size=\"3\" >Głównymi źródłami finansowania działalności Towarzystwa są dotacje otrzymywane zarówno ze strony niemieckiej jak i polskiej. Zdarzają się również sponsorzy prywatni zarówno polscy jak i niemieccy. </span></span></span></p>\n" +
                    "<p class=\"test\" lang=\"pl-PL\" align=\"JUSTIFY\"><span color=\"# \" style=\"color: #; font-family: arial, helvetica, sans-serif;\"><span face=\"Times New Roman, serif\"><span size=\"3\" >Zgodnie z informacjami zawartymi w Narodowym Spisie Powszechnym Ludności i Mieszkań z 2011 r. odnotowano w sumie 147,8 tys. osób deklarujących przynależność niemiecką (jaką jedyną narodowość niemiecką wskazało jedynie 44,5 tys. osób, 103,3 tys. osób połączyło narodowość niemiecką z polską, 74,5 tys. osób zadeklarowało narodowość niemiecką jako pierwszą, 73,3 tys. jako drugą) – dla porównania w NSP z 2002 roku liczba osób deklarujących przynależność niemiecką wyniosła ponad 152,9 tys. </span></span></span></p>\n" +
                    "<p class=\"test\" lang=\"pl-PL\" align=\"JUSTIFY\"><span color=\"# \" style=\"color: #; font-family: arial, helvetica, sans-serif;\"><span face=\"Times New Roman, serif\"><span size=\"3\" >Pełny raport z wyników Narodowego Spisu powszechnego z roku 2011 można znaleźć <a href=\"http://stat.gov.pl/spisy-powszechne/nsp-2011/nsp-2011-wyniki/struktura-narodowo-etniczna-jezykowa-i-wyznaniowa-ludnosci-polski-nsp-2011,22,1.html\">na stronie.</a>&nbsp;<br>\n" +
                    "</span></span></span></p>\n" +
                    "</div>";
        else
            formattedHtml = "\n" +
                    "\t\t\t<div style=\"text-align: justify;\">\n" +
                    "<p></p><p style=\"text-align: center;\"><span style=\"font-size: 20px;\"><strong>Über die Organisation</strong></span></p>\n" +
                    "<p class=\"test\">Die Woiwodschaft Oppeln ist eine Region, die kulturell vielfältig ist. Polen und Deutsche bewohnen dieses Gebiet gemeinsam seit Generation.&nbsp;</p>\n" +
                    "<p class=\"test\">Die Gebiete Schlesiens, auch das Oppelner Land samt der Bevölkerung, die sie bewohnte, fanden sich nach der Konferenz in Potsdam (1945) unter polnischen Jurisdiktion ein. Von einem Tag auf den anderen wurden Deutsche auf diesen Gebieten zur nationalen Minderheit (ohne offiziell anerkannt zu werden), die ihre Heimatgegend verlassen musste. Ein Teil der Bevölkerung schaffte es vor der Front zu flüchten, doch der Großteil wurde vertrieben oder ausgesiedelt (i<a href=\"http://org.example/wp-content/uploads/2015/11/DSC_0825-1.jpg\" rel=\"attachment wp-att-10482\"><img class=\"size-medium wp-image-10482 alignleft\" src=\"http://org.example/wp-content/uploads/2015/11/DSC_0825-1-199x300.jpg\" alt=\"DSC_0825\" srcset=\"http://org.example/wp-content/uploads/2015/11/DSC_0825-1-199x300.jpg 199w, http://org.example/wp-content/uploads/2015/11/DSC_0825-1-768x1160.jpg 768w, http://org.example/wp-content/uploads/2015/11/DSC_0825-1-678x1024.jpg 678w, http://org.example/wp-content/uploads/2015/11/DSC_0825-1-800x1208.jpg 800w\" sizes=\"(max-width: 199px) 100vw, 199px\" width=\"133\" height=\"200\"></a>nsgesamt wird von mehr als 3 Mio. Menschen gesprochen, die in den Jahren 1945-1950 ausgesiedelt oder vertrieben wurden). Trotz einer solch breiten Aussiedlungsaktion ist es nicht gelungen alle Deutsche zu vertreiben – deren großer Teil blieb in Oberschlesien. Die Jahre des Kommunismus in Polen waren für Deutsche, genauer gesagt für die deutsche Minderheit, nicht leicht. Sofern Deutsche, die in Niederschlesien und Pommern von dem kommunistischen Machtapparat geduldet wurden &nbsp;(diese Menschen wurden anfangs als Fachkräfte in der Industrie benötigt), haben Deutsche aus Oberschlesien und Masuren offiziell nicht existiert. Diese Bevölkerung wurde der Möglichkeit der Pflege ihrer Sprache, Kultur und Traditionen beraubt… Es galt ein Verbot des Gebrauchs der deutschen Sprache, das Unterrichten des Deutschen war untersagt und jegliche Anzeichen des Deutschtums verpönt. Die offizielle Einstellung der Behörden in der Volksrepublik Polen war so, dass es keine Deutschen auf polnischem Gebiet gibt. Noch in Jahren vor dem Systemumbruch in Polen wurden Versuche der Gründung von Vereinen durch Personen deutscher Nationalität unternommen, doch erst nach &nbsp;1989 war es erst ganz möglich. Am 16. Februar 1990 wurde&nbsp; die Sozial-Kulturelle Gesellschaft der deutschen Minderheit im Oppelner Schlesien ins Vereinsregister eingetragen und dieses gilt als das Gründungsdatum der Organisation.&nbsp;</p>\n" +
                    "<p class=\"test\">Seit 1990 widmet sich die Gesellschaft der sozialen Arbeit, den Bereichen Kultur, Bildung aber auch der politischen Tätigkeit und richtet sich an verschiedenen Altersgruppen. Dabei begrenzt sie sich nicht nur auf ihre eigenen Mitglieder, sondern richtet ihr Angebot auch an die Mehrheitsbevölkerung.</p>\n" +
                    "<p class=\"test\">Das Ziel der SKGD ist die Animation und Unterstützung des kulturellen Lebens der deutschen Minderheit, Entwicklung des deutschsprachigen Schulwesens in der Region, Verbreitung der Zweisprachigkeit der Regionbewohner und unterstzützt dabei soziale&nbsp; Einrichtungen, z.B. der Begegnungsstätten, Bibliotheken, Schulen u.ä., welche bei den Deutschen Freundschaftskreisen aktiv sind. Die von der SKGD realisierten Kulturprojekte sollen für die deutsche und Kultur der deutschen Minderheit unter Einwohnern der Woiwodschaft und Umgebung werben, die Bindung zur kleinen Heimat aufbauen, spezifische lokale Traditionen pflegen. Zudem soll die Arbeit der SKGD zur positiven Betrachtung der Deutschen in Polen beitragen und der Kooperation mit der öffentlichen Verwaltung sowie anderen Vereinen in der Region beitragen.</p>\n" +
                    "<p class=\"test\">Die Hauptfinanzierungsquellen der Gesellschaft sind Zuwendungen, die sowohl von der deutschen, als auch polnischen Seite stammen. Zudem gibt es auch polnische und deutsche Sponsoren.&nbsp;<a href=\"http://org.example/wp-content/uploads/2015/11/DSC_0939.jpg\" rel=\"attachment wp-att-10483\"><img class=\"size-medium wp-image-10483 alignright\" src=\"http://org.example/wp-content/uploads/2015/11/DSC_0939-300x199.jpg\" alt=\"DSC_0939\" width=\"200\" height=\"133\"></a></p>\n" +
                    "<p class=\"test\">Laut den Ergebnissen der Volkszählung aus dem Jahr 2011 haben insgesamt 147,8 Tausend Personen die deutsche nationale Zugehörigkeit angegeben (alleine die deutsche Nationalität haben nur 44,5 Tausend Personen angegeben, 103,3 Tausend haben neben der deutschen die polnische Nationalität angegeben und 74,5 Tausend die deutsche als erste und 73,3 Tausend als zweite Nationalität angegeben)&nbsp; – zum Vergleich bei der Volkszählung im Jahr 2002 betrug die Zahl der Menschen, welche die deutsche Nationalität erklärt haben mehr als 152,9 Tausend Menschen.</p>\n" +
                    "<p class=\"test\">Das gesamte Ergebnis der Volkszählung aus dem Jahr 2011 kann man in Polnisch auf dieser <a href=\"http://stat.gov.pl/spisy-powszechne/nsp-2011/nsp-2011-wyniki/struktura-narodowo-etniczna-jezykowa-i-wyznaniowa-ludnosci-polski-nsp-2011,22,1.html\">Internetseite nachzulesen.</a></p>\n" +
                    "</div>\n" +
                    "\n" +
                    "\t\t";

        // MIME type and charset are passed as separate arguments to loadDataWithBaseURL rather
        // than written into a meta tag in the generated head.
        final String mimeType = "text/html";
        // The text holds Polish and German letters with diacritics (ó, ś, ü, ß). Declaring UTF-8
        // makes the WebView decode them as Java's UTF-16 string turned into UTF-8, instead of
        // falling back to a default charset that could garble them.
        final String encoding = "UTF-8";

        // Turns the body fragment into a complete document, for example "<p>x</p>" becomes
        // "<html><head><style>…</style></head><body><p>x</p></body></html>", so the stylesheet
        // applies before the body is laid out.
        String finalHtml = getFormattedHtml(formattedHtml);


        // loadDataWithBaseURL takes the string as the document itself; it is not treated as a URL.
        // The base URL and history URL are both empty. Every image source and link in the markup
        // is an absolute address, so none of them depends on the base URL to resolve.
        webView.loadDataWithBaseURL("", finalHtml, mimeType, encoding, "");
    }

    /**
     * Pure string assembly with no escaping: the body is inserted as raw HTML, so any markup in it
     * is rendered, not shown as text. The method has no null check, so a null argument would be
     * concatenated as the literal text "null".
     */
    private String getFormattedHtml(String html) {
        // The head holds only a style block. No viewport or charset meta tag is emitted; the
        // charset comes from the load call instead.
        String toStringTop = "<head><style>" + getStyles() + "</style></head>";
        // Head and body are placed inside one html element, so the result is a single well-formed
        // document rather than a bare fragment the WebView would have to complete.
        return "<html>" + toStringTop + "<body>" + html + "</body></html>";
    }

    /**
     * Returns one stylesheet as a single string, rebuilt on every call. Rules are applied by the
     * normal CSS cascade: where two rules have the same selector and specificity, the later one
     * wins. So the repeated body and a rules here end up with the values of their last occurrence,
     * which match the earlier ones (grey 16px Arial text with 24px line height, near-black links).
     * The p.test rule is more specific than body's inherited values, so tagged paragraphs render
     * at 14px in #808080 instead.
     */
    private String getStyles() {
        // The p.test size is built by concatenating the int 14, which yields the text "14px". The
        // Java escape "\\9" emits a single backslash followed by 9 into the CSS. img max-width
        // 100% with height auto scales the embedded photos down to fit a narrow screen while
        // keeping their aspect ratio. The alignleft and alignright classes float those photos to
        // one side so that paragraph text wraps around them. The -webkit-text-size-adjust setting
        // stops WebKit from enlarging text on its own.
        return "element {\n" +
                "}\n" +
                "#content .wpb_alert p:last-child, #content .wpb_text_column :last-child, #content .wpb_text_column p:last-child, .vc_message_box > p:last-child, .wpb_alert p:last-child, .wpb_text_column :last-child, .wpb_text_column p:last-child {\n" +
                "    margin-bottom: 0;\n" +
                "}\n" +
                ".alignleft {\n" +
                "    float: left;\n" +
                "    margin: 5px 20px 20px 0;\n" +
                "        margin-bottom: 20px;\n" +
                "}\n" +
                "p.test {\n" +
                "    font-size: " + 14 + "px;\n" +
                "    color: #808080;" +
                "}" +
                "img {\n" +
                "    max-width: 100%;\n" +
                "    width: auto \\9;\n" +
                "    height: auto;\n" +
                "    vertical-align: middle;\n" +
                "    border: 0;\n" +
                "    -ms-interpolation-mode: bicubic;\n" +
                "}\n" +
                "* {\n" +
                "    outline: none !important;\n" +
                "}\n" +
                "element {\n" +
                "    font-size: medium;\n" +
                "}\n" +
                "element {\n" +
                "    color: #;\n" +
                "    font-family: arial, helvetica, sans-serif;\n" +
                "}\n" +
                "element {\n" +
                "    text-align: justify;\n" +
                "}\n" +
                "h3.entry-title, .entry-content {\n" +
                "    word-wrap: break-word;\n" +
                "}\n" +
                "body {\n" +
                "    color: #6a6a6a;\n" +
                "    font-size: 16px;\n" +
                "    font-family: Arial, Helvetica, sans-serif;\n" +
                "    font-weight: 400;\n" +
                "    line-height: 24px;\n" +
                "}\n" +
                "body, .accordion-inner, .list-popular li .link-comment, .list li a, .txt-1, .toggle .togglec, blockquote a, .box-features .block-info p, .baner-text-1 p, .process-container p, .select_list > li, .table_plan tr .first_td, .v_tables td, .box-company span, .block-accordeon p, .block-accordeon p span, header.header_4 .nav-collapse_ .nav ul li .sf-sub-indicator::before, header.header_7 .nav-collapse_ .nav ul li .sf-sub-indicator::before, .phone-div, .list-panel li a, .box-dropdown p, .box-dropdown span.light, .badge a i, .badge > span, .reviver_blog .extra-wrap .entry-content, .reviver_blog .extra-wrap .entry-content p, .price-old, .price del .amount, .v_price del .amount, .compare_table .v_tables tr:first-child {\n" +
                "    color: #6a6a6a;\n" +
                "}\n" +
                "body {\n" +
                "    font-family: Arial, Helvetica, sans-serif;\n" +
                "    font-size: 16px;\n" +
                "    line-height: 24px;\n" +
                "    color: #6a6a6a;\n" +
                "}\n" +
                "body {\n" +
                "    font-family: Arial, Helvetica, sans-serif;\n" +
                "    font-size: 16px;\n" +
                "    line-height: 24px;\n" +
                "    color: #6a6a6a;\n" +
                "}\n" +
                "html {\n" +
                "    font-size: 100%;\n" +
                "    -webkit-text-size-adjust: 100%;\n" +
                "}\n" +
                "element {\n" +
                "}\n" +
                "#content .wpb_alert p:last-child, #content .wpb_text_column :last-child, #content .wpb_text_column p:last-child, .vc_message_box > p:last-child, .wpb_alert p:last-child, .wpb_text_column :last-child, .wpb_text_column p:last-child {\n" +
                "    margin-bottom: 0;\n" +
                "}\n" +
                "a img.alignright {\n" +
                "    float: right;\n" +
                "    margin: 5px 0 20px 20px;\n" +
                "        margin-bottom: 20px;\n" +
                "}\n" +
                ".alignright {\n" +
                "    float: right;\n" +
                "    margin: 5px 0 20px 20px;\n" +
                "}\n" +
                "img {\n" +
                "    max-width: 100%;\n" +
                "    width: auto \\9;\n" +
                "    height: auto;\n" +
                "    vertical-align: middle;\n" +
                "    border: 0;\n" +
                "    -ms-interpolation-mode: bicubic;\n" +
                "}\n" +
                "* {\n" +
                "    outline: none !important;\n" +
                "}\n" +
                "a, .link:hover, .link:focus, .link1:hover, .link1:focus, .list_1 li a, .badge a i {\n" +
                "    color: #1b1b1b;\n" +
                "}\n" +
                ".fancybox-title-inside, a, h1, h2, h3, h4, h5, h6, code, pre, legend, .dropdown-menu > li > a, .btn, .btn:hover, .btn:focus, .btn:active, .btn.active, .btn.disabled, .btn[disabled], .btn:hover, .btn:focus, .btn-link, .btn-link[disabled]:hover, .btn-link[disabled]:focus, .navbar-link:hover, .navbar-link:focus, .navbar .nav > li > a:focus, .navbar .nav > li > a:hover, .navbar-inverse .navbar-search .search-query:focus, .navbar-inverse .navbar-search .search-query.focused, .accordion-heading a h5 i, .accordion-heading.active:hover h5, .accordion-heading.active h5, .accordion-heading.active:hover h5 i, .accordion-heading.active h5 i, .box-toggle .toggle-heading i, .nav-tabs > li > a, .wpb_tabs_nav > li > a, .nav-tabs > li.active > a, .nav-tabs > li.active > a:hover, .nav-tabs > li.active > a:focus, .resp-vtabs .resp-tabs-list li, .responsive-tabs__list__item, .responsive-tabs__list__item--active, .responsive-tabs__list__item--active:hover, .tabbable.responsive .nav-tabs > li > a, .tabbable.responsive .nav-tabs > li.active > a, .tabbable.responsive .nav-tabs > li.active > a:hover, .tabbable.responsive .nav-tabs > li > a.tab-control::before, .tabbable.responsive .nav-tabs > li > a.tab-control::after {\n" +
                "    color: #1b1b1b;\n" +
                "}\n" +
                "a, .widget_layered_nav .yith-wcan-list li a, .widget_product_categories #accordion.list li a, .woocommerce #content table.wishlist_table.cart a.remove {\n" +
                "    color: #1b1b1b;\n" +
                "}\n" +
                "a {\n" +
                "    color: #1b1b1b;\n" +
                "}\n" +
                "element {\n" +
                "    font-size: medium;\n" +
                "}\n" +
                "element {\n" +
                "    color: #;\n" +
                "    font-family: arial, helvetica, sans-serif;\n" +
                "}\n" +
                "element {\n" +
                "    text-align: justify;\n" +
                "}\n" +
                "h3.entry-title, .entry-content {\n" +
                "    word-wrap: break-word;\n" +
                "}\n" +
                "body {\n" +
                "    color: #6a6a6a;\n" +
                "    font-size: 16px;\n" +
                "    font-family: Arial, Helvetica, sans-serif;\n" +
                "    font-weight: 400;\n" +
                "    line-height: 24px;\n" +
                "}\n" +
                "body, .accordion-inner, .list-popular li .link-comment, .list li a, .txt-1, .toggle .togglec, blockquote a, .box-features .block-info p, .baner-text-1 p, .process-container p, .select_list > li, .table_plan tr .first_td, .v_tables td, .box-company span, .block-accordeon p, .block-accordeon p span, header.header_4 .nav-collapse_ .nav ul li .sf-sub-indicator::before, header.header_7 .nav-collapse_ .nav ul li .sf-sub-indicator::before, .phone-div, .list-panel li a, .box-dropdown p, .box-dropdown span.light, .badge a i, .badge > span, .reviver_blog .extra-wrap .entry-content, .reviver_blog .extra-wrap .entry-content p, .price-old, .price del .amount, .v_price del .amount, .compare_table .v_tables tr:first-child {\n" +
                "    color: #6a6a6a;\n" +
                "}\n" +
                "body {\n" +
                "    font-family: Arial, Helvetica, sans-serif;\n" +
                "    font-size: 16px;\n" +
                "    line-height: 24px;\n" +
                "    color: #6a6a6a;\n" +
                "}\n" +
                "body {\n" +
                "    font-family: Arial, Helvetica, sans-serif;\n" +
                "    font-size: 16px;\n" +
                "    line-height: 24px;\n" +
                "    color: #6a6a6a;\n" +
                "}\n" +
                "html {\n" +
                "    font-size: 100%;\n" +
                "    -webkit-text-size-adjust: 100%;\n" +
                "}";
    }

}
