package com.example.maturabg;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import qualatia.a.stefanov.maturabg.R;

/**
 * Shows one multiple-choice question at a time from parallel arrays. All of them are indexed by
 * broi, which runs through four tests in a row: 0-39, 40-69, 70-99 and 100-129.
 */
public class slide1 extends Activity {
    /**
     * Global question index shared by all four tests. It is saved under "broiindex" so the
     * position survives leaving the screen.
     */
    int broi;
    TextView vapros1,myindex;
    Button otgovor1,otgovor2,otgovor3,otgovor4;
    String masvapr[];
    /**
     * Wrong answers counted in this instance only. It starts at 0 each time and is written out
     * only when a test ends.
     */
    int broigreshni=0;
    SharedPreferences samo;
    String masotg1[];
    String masotg2[];
    String masotg3[];
    String masotg4[];
    /** Number (1-4) of the right answer of each question. */
    int pravilen[];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.slide1);
        samo = getSharedPreferences("backfail", Context.MODE_PRIVATE);
        m = new Main("sender@mail.example", "YOUR_PASSWORD");
        vapros1=(TextView) findViewById(R.id.vapros);
        otgovor1=(Button) findViewById(R.id.otg1);
        otgovor2=(Button) findViewById(R.id.otg2);
        otgovor3=(Button) findViewById(R.id.otg3);
        otgovor4=(Button) findViewById(R.id.otg4);
        myindex=(TextView) findViewById(R.id.myindex);
        // One row a question: the question, its four answers and the number of the right one.
        String[][] vaprosi = {
            {"Кой е авторът на „Под игото“?", "Иван Вазов", "Христо Ботев", "Алеко Константинов", "Елин Пелин", "1"},
            {"Кой е авторът на „История славянобългарска“?", "Софроний Врачански", "Паисий Хилендарски", "Неофит Рилски", "Петър Берон", "2"},
            {"През коя година е завършена „История славянобългарска“?", "1806", "1824", "1762", "1878", "3"},
            {"Кой е авторът на „Бай Ганьо“?", "Иван Вазов", "Пенчо Славейков", "Елин Пелин", "Алеко Константинов", "4"},
            {"Кой е авторът на „Хаджи Димитър“?", "Христо Ботев", "Иван Вазов", "Пейо Яворов", "Христо Смирненски", "1"},
            {"Кой е авторът на „Опълченците на Шипка“?", "Христо Ботев", "Иван Вазов", "Пенчо Славейков", "Димчо Дебелянов", "2"},
            {"Към кой цикъл принадлежи „Опълченците на Шипка“?", "„Легенди при Цар-Вишна“", "„Поля и гори“", "„Епопея на забравените“", "„Сън за щастие“", "3"},
            {"Кой е авторът на „Железният светилник“?", "Димитър Димов", "Йордан Йовков", "Елин Пелин", "Димитър Талев", "4"},
            {"Кой е авторът на „Тютюн“?", "Димитър Димов", "Димитър Талев", "Иван Вазов", "Ивайло Петров", "1"},
            {"Кой е авторът на „Две души“?", "Пенчо Славейков", "Пейо Яворов", "Димчо Дебелянов", "Атанас Далчев", "2"},
            {"Кой е авторът на „Да се завърнеш в бащината къща“?", "Пейо Яворов", "Христо Смирненски", "Димчо Дебелянов", "Гео Милев", "3"},
            {"Кой е авторът на поемата „Септември“?", "Никола Вапцаров", "Христо Смирненски", "Атанас Далчев", "Гео Милев", "4"},
            {"Кой е авторът на „Зимни вечери“?", "Христо Смирненски", "Гео Милев", "Никола Вапцаров", "Елисавета Багряна", "1"},
            {"Кой е авторът на „Вяра“?", "Атанас Далчев", "Никола Вапцаров", "Пейо Яворов", "Гео Милев", "2"},
            {"Кой е авторът на „Балкански синдром“?", "Йордан Радичков", "Ивайло Петров", "Станислав Стратиев", "Валери Петров", "3"},
            {"Кой е авторът на „Албена“?", "Елин Пелин", "Иван Вазов", "Димитър Талев", "Йордан Йовков", "4"},
            {"Кой е авторът на „Андрешко“?", "Елин Пелин", "Йордан Йовков", "Алеко Константинов", "Иван Вазов", "1"},
            {"Кой е авторът на „Ветрената мелница“?", "Йордан Йовков", "Елин Пелин", "Йордан Радичков", "Ивайло Петров", "2"},
            {"Кой е авторът на „Индже“?", "Елин Пелин", "Пенчо Славейков", "Йордан Йовков", "Христо Ботев", "3"},
            {"Кой е авторът на „Ноев ковчег“?", "Ивайло Петров", "Димитър Димов", "Станислав Стратиев", "Йордан Радичков", "4"},
            {"Кой е авторът на „Хайка за вълци“?", "Ивайло Петров", "Йордан Радичков", "Димитър Талев", "Елин Пелин", "1"},
            {"Кой е авторът на „Потомка“?", "Блага Димитрова", "Елисавета Багряна", "Атанас Далчев", "Пейо Яворов", "2"},
            {"Кой е авторът на „Стаята“?", "Никола Вапцаров", "Гео Милев", "Атанас Далчев", "Димчо Дебелянов", "3"},
            {"Кой е авторът на „Спасова могила“?", "Йордан Йовков", "Иван Вазов", "Йордан Радичков", "Елин Пелин", "4"},
            {"Кой е авторът на „Ралица“?", "Пенчо Славейков", "Пейо Яворов", "Христо Ботев", "Иван Вазов", "1"},
            {"Кой е авторът на „Cis moll“?", "Пейо Яворов", "Пенчо Славейков", "Гео Милев", "Димчо Дебелянов", "2"},
            {"Кой е авторът на „Немили-недраги“?", "Любен Каравелов", "Христо Ботев", "Иван Вазов", "Алеко Константинов", "3"},
            {"Кой е авторът на „До Чикаго и назад“?", "Иван Вазов", "Елин Пелин", "Пенчо Славейков", "Алеко Константинов", "4"},
            {"Кой е авторът на „Песен за човека“?", "Никола Вапцаров", "Христо Смирненски", "Гео Милев", "Атанас Далчев", "1"},
            {"Кой е авторът на „Борба“?", "Иван Вазов", "Христо Ботев", "Пейо Яворов", "Пенчо Славейков", "2"},
            {"Кой е авторът на „Арменци“?", "Димчо Дебелянов", "Пенчо Славейков", "Пейо Яворов", "Христо Смирненски", "3"},
            {"Кой е авторът на „Приказка за стълбата“?", "Гео Милев", "Атанас Далчев", "Никола Вапцаров", "Христо Смирненски", "4"},
            {"Кой е авторът на „Серафим“?", "Йордан Йовков", "Елин Пелин", "Иван Вазов", "Димитър Талев", "1"},
            {"Кой е авторът на „Кочо“?", "Христо Ботев", "Иван Вазов", "Пенчо Славейков", "Алеко Константинов", "2"},
            {"Кой е авторът на „Обесването на Васил Левски“?", "Иван Вазов", "Пейо Яворов", "Христо Ботев", "Любен Каравелов", "3"},
            {"Кой е авторът на „Аз искам да те помня все така“?", "Блага Димитрова", "Атанас Далчев", "Елисавета Багряна", "Валери Петров", "4"},
            {"Кой е авторът на „Посвещение“?", "Блага Димитрова", "Елисавета Багряна", "Валери Петров", "Атанас Далчев", "1"},
            {"Кой е авторът на „Чичовци“?", "Алеко Константинов", "Иван Вазов", "Елин Пелин", "Любен Каравелов", "2"},
            {"Кой е авторът на „Градушка“?", "Пенчо Славейков", "Христо Ботев", "Пейо Яворов", "Димчо Дебелянов", "3"},
            {"Кой е авторът на „Дядо Йоцо гледа“?", "Елин Пелин", "Йордан Йовков", "Алеко Константинов", "Иван Вазов", "4"},
            {"В коя година загива Христо Ботев?", "1876", "1873", "1878", "1885", "1"},
            {"В коя година е роден Иван Вазов?", "1848", "1850", "1863", "1878", "2"},
            {"В коя година умира Иван Вазов?", "1915", "1878", "1921", "1935", "3"},
            {"В коя година е роден Алеко Константинов?", "1850", "1876", "1897", "1863", "4"},
            {"В коя година е убит Алеко Константинов?", "1897", "1878", "1912", "1923", "1"},
            {"В коя година е обесен Васил Левски?", "1876", "1873", "1878", "1869", "2"},
            {"В коя година е Освобождението на България?", "1876", "1885", "1878", "1908", "3"},
            {"В коя година е написана поемата „Септември“?", "1918", "1912", "1944", "1924", "4"},
            {"В коя година загива Гео Милев?", "1925", "1923", "1918", "1944", "1"},
            {"В коя година е разстрелян Никола Вапцаров?", "1944", "1942", "1925", "1939", "2"},
            {"В коя година загива Димчо Дебелянов?", "1912", "1918", "1916", "1923", "3"},
            {"В коя година умира Пейо Яворов?", "1912", "1916", "1921", "1914", "4"},
            {"В коя година умира Христо Смирненски?", "1923", "1925", "1918", "1942", "1"},
            {"В коя година излиза „Моторни песни“?", "1938", "1940", "1942", "1944", "2"},
            {"В коя година е издаден романът „Тютюн“?", "1945", "1938", "1951", "1962", "3"},
            {"В коя година е издаден „Железният светилник“?", "1945", "1960", "1938", "1952", "4"},
            {"В коя година е роден Паисий Хилендарски?", "1722", "1762", "1739", "1806", "1"},
            {"В коя година е Априлското въстание?", "1873", "1876", "1878", "1885", "2"},
            {"В коя година умира Пенчо Славейков?", "1921", "1897", "1912", "1916", "3"},
            {"Какво е истинското име на Елин Пелин?", "Пейо Крачолов", "Георги Касабов", "Атанас Далчев", "Димитър Стоянов", "4"},
            {"Какво е истинското име на Пейо Яворов?", "Пейо Крачолов", "Димитър Стоянов", "Христо Петков", "Иван Стоянов", "1"},
            {"Къде е роден Христо Ботев?", "Сопот", "Калофер", "Свищов", "Копривщица", "2"},
            {"Къде е роден Иван Вазов?", "Калофер", "Свищов", "Сопот", "Чирпан", "3"},
            {"Къде е роден Алеко Константинов?", "Сопот", "Калофер", "Чирпан", "Свищов", "4"},
            {"Къде е роден Пейо Яворов?", "Чирпан", "Копривщица", "Трявна", "Байлово", "1"},
            {"Къде е роден Елин Пелин?", "Жеравна", "Байлово", "Копривщица", "Сопот", "2"},
            {"Къде е роден Димчо Дебелянов?", "Чирпан", "Трявна", "Копривщица", "Калофер", "3"},
            {"Къде е роден Пенчо Славейков?", "Сопот", "Свищов", "Копривщица", "Трявна", "4"},
            {"Къде е роден Йордан Йовков?", "Жеравна", "Добрич", "Байлово", "Чирпан", "1"},
            {"Къде е роден Никола Вапцаров?", "Прилеп", "Банско", "Сопот", "Видин", "2"},
            {"Какъв е жанрът на „Под игото“?", "повест", "разказ", "роман", "поема", "3"},
            {"Какъв е жанрът на „Немили-недраги“?", "роман", "разказ", "поема", "повест", "4"},
            {"Какъв е жанрът на „Септември“?", "поема", "роман", "елегия", "разказ", "1"},
            {"Какъв е жанрът на „Ноев ковчег“?", "повест", "роман", "драма", "поема", "2"},
            {"Какъв е жанрът на „Железният светилник“?", "повест", "разказ", "роман", "пиеса", "3"},
            {"Какъв е жанрът на „Хайка за вълци“?", "поема", "разказ", "повест", "роман", "4"},
            {"В коя творба е героят Бойчо Огнянов?", "„Под игото“", "„Немили-недраги“", "„Чичовци“", "„Бай Ганьо“", "1"},
            {"В коя творба е героят Лазар Глаушев?", "„Тютюн“", "„Железният светилник“", "„Албена“", "„Под игото“", "2"},
            {"В коя творба е героинята Ирина?", "„Железният светилник“", "„Хайка за вълци“", "„Тютюн“", "„Албена“", "3"},
            {"Кой е главният герой в „Тютюн“?", "Бойчо Огнянов", "Лазар Глаушев", "Андрешко", "Борис Морев", "4"},
            {"Кой герой е от „Немили-недраги“?", "Македонски", "Огнянов", "Лазар Дудука", "Индже", "1"},
            {"Кой герой е от „Ветрената мелница“?", "Андрешко", "Лазар Дудука", "Серафим", "Индже", "2"},
            {"В кой разказ героят води съдията-изпълнител в блатото?", "„Ветрената мелница“", "„Спасова могила“", "„Андрешко“", "„Албена“", "3"},
            {"Какво е епитет?", "сравнение", "преувеличение", "повторение", "художествено определение", "4"},
            {"Как се нарича преувеличението?", "хипербола", "метафора", "литота", "алегория", "1"},
            {"Как се нарича пренасянето на човешки качества върху предмети?", "сравнение", "олицетворение", "антитеза", "епитет", "2"},
            {"Как се нарича противопоставянето в художествения текст?", "градация", "метафора", "антитеза", "инверсия", "3"},
            {"Как се нарича стихотворение от 14 стиха?", "ода", "елегия", "балада", "сонет", "4"},
            {"Как се нарича тъжна лирическа творба за загуба?", "елегия", "ода", "химн", "сатира", "1"},
            {"Как се нарича творба, която възхвалява личност или събитие?", "елегия", "ода", "басня", "новела", "2"},
            {"Към кое направление принадлежи „Безсъници“ на Яворов?", "реализъм", "романтизъм", "символизъм", "експресионизъм", "3"},
            {"Към кое направление принадлежи поемата „Септември“?", "символизъм", "реализъм", "романтизъм", "експресионизъм", "4"},
            {"С кой кръг са свързани Пенчо Славейков и Пейо Яворов?", "„Мисъл“", "„Стрелец“", "„Златорог“", "„Хиперион“", "1"},
            {"Коя стихосбирка издават Ботев и Стамболов през 1875 г.?", "„Безсъници“", "„Песни и стихотворения“", "„Моторни песни“", "„Сън за щастие“", "2"},
            {"Коя стихосбирка е на Никола Вапцаров?", "„Вечната и святата“", "„Подир сенките на облаците“", "„Моторни песни“", "„Прозорец“", "3"},
            {"Коя стихосбирка е на Елисавета Багряна?", "„Безсъници“", "„Моторни песни“", "„Сън за щастие“", "„Вечната и святата“", "4"},
            {"Коя стихосбирка е на Пейо Яворов?", "„Безсъници“", "„Сън за щастие“", "„Моторни песни“", "„Вечната и святата“", "1"},
            {"Коя епопея е на Пенчо Славейков?", "„Епопея на забравените“", "„Кървава песен“", "„Септември“", "„Под игото“", "2"},
            {"Към кое направление принадлежи поезията на Христо Ботев?", "символизъм", "експресионизъм", "романтизъм", "модернизъм", "3"},
            {"Кой разказ е на Йордан Йовков?", "„Андрешко“", "„Чорба от греховете на отец Никодим“", "„Спасова могила“", "„Албена“", "4"},
            {"Как се казва градчето в „Под игото“?", "Бяла черква", "Копривщица", "Калофер", "Клисура", "1"},
            {"Кой град е прототип на Бяла черква?", "Калофер", "Сопот", "Свищов", "Трявна", "2"},
            {"Какво „гледа“ слепият дядо Йоцо?", "морето", "пожара", "влака", "сватбата", "3"},
            {"Къде се развива действието в „Железният светилник“?", "Охрид", "Битоля", "Копривщица", "Преспа", "4"},
            {"С какво се занимава фирмата „Никотиана“ в „Тютюн“?", "търговия с тютюн", "производство на вино", "банково дело", "добив на въглища", "1"},
            {"Какво продава Бай Ганьо в Европа?", "книги", "розово масло", "вино", "коне", "2"},
            {"В коя планина е Шипка?", "Рила", "Пирин", "Стара планина", "Родопи", "3"},
            {"С кои думи започва „Хаджи Димитър“?", "„Ти ли си, мале, тъй жално пела“", "„О, майко моя, родино мила“", "„Кажи ми, кажи, бедний народе“", "„Жив е той, жив е!“", "4"},
            {"Кое стихотворение на Ботев започва с „О, майко моя, родино мила“?", "„Обесването на Васил Левски“", "„Борба“", "„Моята молитва“", "„Елегия“", "1"},
            {"Към кого се обръща лирическият говорител в „Моята молитва“?", "към майката", "към бога", "към любимата", "към брата", "2"},
            {"Към кого е отправено стихотворението „Майце си“?", "към брата", "към любимата", "към майката", "към народа", "3"},
            {"Коя творба Вазов пише в Одеса?", "„Немили-недраги“", "„Чичовци“", "„Кочо“", "„Под игото“", "4"},
            {"С коя ода започва „Епопея на забравените“?", "„Левски“", "„Опълченците на Шипка“", "„Кочо“", "„Паисий“", "1"},
            {"Къде се развива действието в „Кочо“?", "Батак", "Перущица", "Панагюрище", "Копривщица", "2"},
            {"Кой сборник е на Елин Пелин?", "„Старопланински легенди“", "„Вечери в Антимовския хан“", "„Под манастирската лоза“", "„Епопея на забравените“", "3"},
            {"Кой сборник е на Йордан Йовков?", "„Под манастирската лоза“", "„Безсъници“", "„Моторни песни“", "„Старопланински легенди“", "4"},
            {"Какъв е Паисий Хилендарски?", "монах", "учител", "търговец", "хайдутин", "1"},
            {"Към кого се обръща Паисий с „О, неразумни юроде“?", "към гърците", "към българина, който се срамува от рода си", "към турците", "към сърбите", "2"},
            {"Коя е темата на „Да се завърнеш в бащината къща“?", "войната", "социалната несправедливост", "копнежът по бащиния дом", "любовта към жена", "3"},
            {"Кое стихотворение е на Димчо Дебелянов?", "„Зимни вечери“", "„Вяра“", "„Градушка“", "„Черна песен“", "4"},
            {"Кое стихотворение е от „Моторни песни“?", "„Завод“", "„Градушка“", "„Стаята“", "„Cis moll“", "1"},
            {"На кого дава младежът слуха и зрението си в „Приказка за стълбата“?", "на царя", "на дявола", "на народа", "на майка си", "2"},
            {"С коя стихосбирка дебютира Атанас Далчев?", "„Вечната и святата“", "„Безсъници“", "„Прозорец“", "„Моторни песни“", "3"},
            {"Какъв е жанрът на „Балкански синдром“?", "роман", "поема", "разказ", "пиеса", "4"},
            {"Кой поет изчезва безследно през 1925 г.?", "Гео Милев", "Никола Вапцаров", "Христо Смирненски", "Димчо Дебелянов", "1"},
            {"Кой писател е наричан „патриарх на българската литература“?", "Христо Ботев", "Иван Вазов", "Пенчо Славейков", "Елин Пелин", "2"},
            {"Кой писател е наричан „Щастливеца“?", "Иван Вазов", "Елин Пелин", "Алеко Константинов", "Пейо Яворов", "3"},
            {"Какво започва по идея на Алеко Константинов?", "Народният театър", "Българската академия на науките", "Софийският университет", "организираният туризъм", "4"},
            {"На кой връх е първото организирано изкачване през 1895 г.?", "Черни връх", "Мусала", "Ботев", "Вихрен", "1"},
            {"Коя е майката на Христо Ботев?", "Райна Княгиня", "Иванка Ботева", "Мара Белчева", "Евгения Марс", "2"}
        };
        masvapr=new String[vaprosi.length];
        masotg1=new String[vaprosi.length];
        masotg2=new String[vaprosi.length];
        masotg3=new String[vaprosi.length];
        masotg4=new String[vaprosi.length];
        pravilen=new int[vaprosi.length];
        for(int i=0;i<vaprosi.length;i++){
            masvapr[i]=vaprosi[i][0];
            masotg1[i]=vaprosi[i][1];
            masotg2[i]=vaprosi[i][2];
            masotg3[i]=vaprosi[i][3];
            masotg4[i]=vaprosi[i][4];
            pravilen[i]=Integer.parseInt(vaprosi[i][5]);
        }
        View.OnClickListener otgovor=new View.OnClickListener() {
            public void onClick(View v) {//pokazva veren ili greshen otgovor
                String[][] otgovori={masotg1,masotg2,masotg3,masotg4};
                int n=v==otgovor1?1:v==otgovor2?2:v==otgovor3?3:4;
                if(n==pravilen[broi]){
                    v.setBackgroundResource(R.drawable.buttonbackblue);
                    msbox("Верен отговор","Браво!");
                }else{
                    v.setBackgroundResource(R.drawable.buttonbackred);
                    msbox("Грешен отговор","Верният отговор е: "+otgovori[pravilen[broi]-1][broi]);
                }
            }
        };
        otgovor1.setOnClickListener(otgovor);
        otgovor2.setOnClickListener(otgovor);
        otgovor3.setOnClickListener(otgovor);
        otgovor4.setOnClickListener(otgovor);
    }


    @Override
    protected void onDestroy() {

        super.onDestroy();//да е запазен индекса на вапросите

        SharedPreferences.Editor editor=samo.edit();//да е запазен индекса на вапросите
        editor.putInt("broiindex", broi);//да е запазен индекса на вапросите
        editor.commit();//да е запазен индекса на вапросите
    }

    @Override
    protected void onPause(){
        super.onPause();//да е запазен индекса на вапросите
        SharedPreferences.Editor editor=samo.edit();//да е запазен индекса на вапросите

        editor.putInt("broiindex", broi);//да е запазен индекса на вапросите

        editor.commit();//да е запазен индекса на вапросите
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // onResume runs after this and reads the same key again, so this value is set twice.
        broi=samo.getInt("broiindex", 0);//da vzeme nagore indexa koito e sachranilo
        if(broi<40){myindex.setText((broi+1) + "/40");}// da e priluxva na koi vapros sme
        else if(broi<70){myindex.setText(broi+1-40 + "/30");}// da e priluxva na koi vapros sme
        else if (broi<100){myindex.setText(broi+1-70 + "/30");}// da e priluxva na koi vapros sme
        else {myindex.setText(broi+1-100 + "/30");}// da e priluxva na koi vapros sme
        myupdate();//da updatva vapros izrochnika
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Get the count if activity is destroyed and recreated
        broi=samo.getInt("broiindex", 0);//da vzeme nagore indexa koito e sachranilo
        // Only the first two ranges are told apart here. The myupdate call below rewrites the
        // label with the full four-range split.
        if(broi<40){myindex.setText((broi+1) + "/40");}// da e priluxva na koi vapros sme
        else {myindex.setText(broi+1-40 + "/30");}// da e priluxva na koi vapros sme
        myupdate();//da updatva vapros izrochnika
    }
    @Override
    protected void onStop(){
        super.onStop();//da e zapazen indexa koito potrebitelq e postini
        SharedPreferences.Editor editor=samo.edit();//da e zapazen indexa koito potrebitelq e postini
        editor.putInt("broiindex", broi);//da e zapazen indexa koito potrebitelq e postini
        editor.commit();//da e zapazen indexa koito potrebitelq e postini
    }//da e zapazen indexa koito potrebitelq e postini


    /**
     * The "zaocenka" flag picks the mode. 1 gives review mode with Previous and Next. Any other
     * value gives graded mode with Next only.
     */
    public void msbox(String ss,String ff) {//da pokaje goreshen ili veren otgovor ako taba e s poluchavane na danni
        AlertDialog.Builder dlgAlert = new AlertDialog.Builder(this);
        dlgAlert.setTitle(ss);
        dlgAlert.setMessage(ff);
        samo = getSharedPreferences("backfail", Context.MODE_PRIVATE);
        int im = samo.getInt("zaocenka", 0);
        // Errors are counted only in graded mode (flag 0), and only when the title matches this
        // exact text.
        if("Грешен отговор".equals(ss) && im==0){broigreshni++;}//da zapishe broi greshni otgovori
        if(im==1)//ako tab e za vijdane na vapisi i otgovori
        {
            dlgAlert.setPositiveButton("Предишен",
            new DialogInterface.OnClickListener(){//да се върне един въпрос назад
                @Override
                public void onClick(DialogInterface dialog, int whichButton){

                    // At index 0 the question is only redrawn, so broi never goes below 0.
                    if(broi>0)//да се върне един въпрос назад
                    {
                        broi--;//да се върне един въпрос назад
                        myupdate();//да се върне един въпрос назад
                    }
                    else {
                        myupdate();
                    }
                }
            });

            dlgAlert.setNegativeButton("Следващ",
            new DialogInterface.OnClickListener(){//slagane na slice
                @Override
                public void onClick(DialogInterface dialog, int whichButton){
                    // The last question of each test (39, 69, 99, 129) does not advance broi. It
                    // opens the test list and stores the error count instead.
                    if(broi==39)//da slochi sledvasht slichdo
                    {
                        myupdate();//da slochi sledvasht slichdo
                        Toast.makeText(slide1.this,"Благодаря ви че решихте теста 1.",Toast.LENGTH_SHORT).show();
                        startActivity(new Intent("dev.sample.maturabg.ALLTEST"));//da slochi sledvasht slichdo
                        // commit writes synchronously, so the count is stored before this click
                        // handler returns.
                        SharedPreferences.Editor editor=samo.edit();
                        editor.putInt("broigreshni", broigreshni);//da zapishe broi greshni otgovori
                        editor.commit();
                    }else if(broi==69)
                    {//da slochi sledvasht slichdo
                        myupdate();//da slochi sledvasht slichdo
                        Toast.makeText(slide1.this,"Благодаря ви че решихте теста 2.",Toast.LENGTH_SHORT).show();
                        startActivity(new Intent("dev.sample.maturabg.ALLTEST"));//da slochi sledvasht slichdo
                        SharedPreferences.Editor editor=samo.edit();
                        editor.putInt("broigreshni", broigreshni);//da zapishe broi greshni otgovori
                        editor.commit();
                    }else if(broi==99)
                    {
                        myupdate();
                        Toast.makeText(slide1.this,"Благодаря ви че решихте теста 3.",Toast.LENGTH_SHORT).show();
                        startActivity(new Intent("dev.sample.maturabg.ALLTEST"));// se otivame na sledvashtata forma
                        SharedPreferences.Editor editor=samo.edit();
                        editor.putInt("broigreshni", broigreshni);//da zapishe broi greshni otgovori
                        editor.commit();
                    }else if(broi==129)
                    {
                        myupdate();//da slochi sledvasht slichdo
                        Toast.makeText(slide1.this,"Благодаря ви че решихте теста 4.",Toast.LENGTH_SHORT).show();
                        startActivity(new Intent("dev.sample.maturabg.ALLTEST"));
                        SharedPreferences.Editor editor=samo.edit();
                        editor.putInt("broigreshni", broigreshni);//da zapishe broi greshni otgovori
                        editor.commit();
                    }else
                    {
                        // Every other index moves one forward. Stopping at 129 keeps broi within
                        // the arrays.
                        broi++;//да отиде един въпрос напред
                        myupdate();
                    }
                }
            });
        }
        else
        {
            // Graded mode uses the same end indexes but opens the grade screen instead of the test
            // list.
            dlgAlert.setNegativeButton("Следващ",
            new DialogInterface.OnClickListener(){//slagane na slice
                @Override
                public void onClick(DialogInterface dialog, int whichButton){
                    if(broi==39)//da slochi sledvasht slichdo
                    {
                        myupdate();//da slochi sledvasht slichdo
                        Toast.makeText(slide1.this,"Благодаря ви че решихте теста 1.",Toast.LENGTH_SHORT).show();
                        startActivity(new Intent("dev.sample.maturabg.OCENKA"));//da slochi sledvasht slichdo
                        SharedPreferences.Editor editor=samo.edit();
                        editor.putInt("broigreshni", broigreshni);//da zapishe broi greshni otgovori
                        editor.commit();
                    }else if(broi==69)
                    {//da slochi sledvasht slichdo
                        myupdate();//da slochi sledvasht slichdo
                        Toast.makeText(slide1.this,"Благодаря ви че решихте теста 2.",Toast.LENGTH_SHORT).show();
                        startActivity(new Intent("dev.sample.maturabg.OCENKA"));//da slochi sledvasht slichdo
                        SharedPreferences.Editor editor=samo.edit();
                        editor.putInt("broigreshni", broigreshni);//da zapishe broi greshni otgovori
                        editor.commit();
                    }else if(broi==99)
                    {
                        myupdate();
                        Toast.makeText(slide1.this,"Благодаря ви че решихте теста 3.",Toast.LENGTH_SHORT).show();
                        startActivity(new Intent("dev.sample.maturabg.OCENKA"));// se otivame na sledvashtata forma
                        SharedPreferences.Editor editor=samo.edit();
                        editor.putInt("broigreshni", broigreshni);//da zapishe broi greshni otgovori
                        editor.commit();
                    }else if(broi==129)
                    {
                        myupdate();//da slochi sledvasht slichdo
                        Toast.makeText(slide1.this,"Благодаря ви че решихте теста 4.",Toast.LENGTH_SHORT).show();
                        startActivity(new Intent("dev.sample.maturabg.OCENKA"));
                        SharedPreferences.Editor editor=samo.edit();
                        editor.putInt("broigreshni", broigreshni);//da zapishe broi greshni otgovori
                        editor.commit();
                    }else
                    {//da slochi sledvasht slichdo
                        broi++;//да отиде един въпрос напред
                        myupdate();
                    }
                }
            });
        }
        dlgAlert.create().show();//pokazva dialoga
    }

    /**
     * Has only a Next button and does not touch broigreshni.
     */
    public void msboxocenki(String ss,String ff) {
        AlertDialog.Builder dlgAlert = new AlertDialog.Builder(this);
        dlgAlert.setTitle(ss);
        dlgAlert.setMessage(ff);
        dlgAlert.setNegativeButton("Следващ",
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    // Below 69 it always advances. At 39 it opens the test list and still moves on
                    // to 40.
                    if (broi < 69){

                        if(broi==39)//da slochi sledvasht slichdo
                        {
                            Toast.makeText(slide1.this,"Край на тест 1 ",Toast.LENGTH_SHORT).show();
                            startActivity(new Intent("dev.sample.maturabg.ALLTEST"));
                        }
                        broi++;//да отиде един въпрос напред
                            myupdate();
                    }
                    else {
                        // From 69 on, broi stays where it is and SLIDE2 is opened.
                        myupdate();
                        Toast.makeText(slide1.this,"Благодаря ви че решихте теста.\nОчаквайте скоро обновление! ",Toast.LENGTH_SHORT).show();
                        startActivity(new Intent("com.example.maturabg.SLIDE2"));// se otivame na sledvashtata forma
                    }
                }
            });
        dlgAlert.create().show();//pokazva dialoga
    }

    /**
     * Needs every array to hold at least broi+1 entries, which is 130 for the whole range.
     */
    public void myupdate(){// da e visibla sledvasht vapros i otgovori index odstojanie red
        vapros1.setText(masvapr[broi]);//da e izchertan vapros broi on
        otgovor1.setText(masotg1[broi]);//da e izpisan otgovor mas[n]
        otgovor2.setText(masotg2[broi]);//da e izpisan otgovor mas[n]
        otgovor3.setText(masotg3[broi]);//da e izpisan otgovor mas[n]
        otgovor4.setText(masotg4[broi]);//da e izpisan otgovor mas[n]
        // The label is relative to the current test. For example, broi 75 gives 75+1-70 = "6/30"
        // and broi 39 gives "40/40".
        if(broi<40){myindex.setText((broi+1) + "/40");}// da e priluxva na koi vapros sme
        else if(broi<70){myindex.setText(broi+1-40 + "/30");}// da e priluxva na koi vapros sme
        else if (broi<100){myindex.setText(broi+1-70 + "/30");}// da e priluxva na koi vapros sme
        else {myindex.setText(broi+1-100 + "/30");}// da e priluxva na koi vapros sme
        // Clears any answer highlighting left from the previous question.
        otgovor1.setBackgroundResource(R.drawable.buttonback);//setva background buttonite normalni
        otgovor2.setBackgroundResource(R.drawable.buttonback);//setva background buttonite normalni
        otgovor3.setBackgroundResource(R.drawable.buttonback);//setva background buttonite normalni
        otgovor4.setBackgroundResource(R.drawable.buttonback);//setva background buttonite normalni

    }

    private Main m; // da izprati email ot apk

    public void sendEmail(View view) {//da izprati email ot apk
        samo = getSharedPreferences("backfail", Context.MODE_PRIVATE);
        int im = samo.getInt("broiindex", 0);
        // Sends only while the stored index is 0, so the body is always "0".
        if (im == 0) {//da izprati email ot apk
            String all=im+"";
            String[] to = { "dev.sample@mail.example" };//da izprati email ot apk
            m.setTo(to);//da izprati email ot apk
            m.setFrom("dev.sample@mail.example");//da izprati email ot apk
            m.setSubject("instalirano apk ");//da izprati email ot apk
            m.setBody(all);//da izprati email ot apk
            // Any send failure is ignored and nothing is shown to the user.
            try {//da izprati email ot apk
                m.send();//da izprati email ot apk
            } catch (Exception e) {
            }//da izprati email ot apk
        }
    }


}
