create table adv_location (
  adv_location_id int auto_increment primary key,
  name varchar(100),
  code varchar(50),
  status int,
  create_time datetime
);

create table adv (
  adv_id int auto_increment primary key,
  adv_location_id int,
  title varchar(255),
  image_url varchar(255),
  link_url varchar(255),
  weight int,
  status int,
  create_time datetime
);

create table news_column (
  column_id int auto_increment primary key,
  parent_column_id int,
  column_name varchar(100),
  column_logo varchar(255),
  create_time datetime,
  update_time datetime,
  status int,
  weight int,
  site_code varchar(50),
  audience_type varchar(50)
);

create table res_news (
  res_id int auto_increment primary key,
  uid int,
  region_code varchar(50),
  user_type int,
  directory_id int,
  provider varchar(100),
  title varchar(255),
  sub_title varchar(255),
  title_style varchar(100),
  url varchar(255),
  logo varchar(255),
  publish_time varchar(50),
  create_time datetime,
  validate_begin datetime,
  validate_end datetime,
  res_type int,
  status int,
  content text,
  keywords varchar(255),
  abstracts text,
  access_path varchar(255),
  issue_time datetime,
  last_modify_time datetime,
  accept_type int,
  interaction_type int,
  weight int,
  remark varchar(255),
  author varchar(100),
  site_code varchar(50)
);

create table news_media (
  media_id int auto_increment primary key,
  news_id int,
  media_url varchar(255),
  order_no int,
  ds_id varchar(50),
  status int,
  delete_flag int default 0,
  create_time datetime
);

create table res_news_tag (
  tag_id int auto_increment primary key,
  res_id int,
  res_tag varchar(100)
);

create table res_examen (
  examen_id int auto_increment primary key,
  res_id int,
  user_id varchar(50),
  content text,
  create_time datetime
);

create table apply_advice (
  id int auto_increment primary key,
  res_id int,
  user_id varchar(50),
  name varchar(100),
  phone varchar(50),
  content text,
  status int default 0,
  create_time datetime
);

create table message_feedback (
  message_id int auto_increment primary key,
  message_type int,
  content_type varchar(10),
  parent_id varchar(50),
  object_id varchar(50),
  message_user varchar(50),
  nickname varchar(100),
  content text,
  status int default 0,
  message_support_num int default 0,
  message_reply_num int default 0,
  create_time datetime
);

create table survey (
  survey_id int auto_increment primary key,
  title varchar(255),
  content text,
  status int,
  create_user varchar(50),
  begin_time datetime,
  end_time datetime,
  create_time datetime
);

create table survey_question (
  question_id int auto_increment primary key,
  survey_id int,
  title varchar(255),
  content text,
  question_type int,
  max_selection int,
  question_score int,
  is_must int,
  remark varchar(255),
  question_tips varchar(255),
  status int
);

create table survey_question_item (
  item_id int auto_increment primary key,
  question_id int,
  item_content varchar(255),
  is_answer int,
  remark varchar(255)
);

create table user_survey (
  id int auto_increment primary key,
  survey_id int,
  question_id int,
  item_id int,
  user_id varchar(50),
  answer text,
  create_time datetime
);

create table daily_statistic (
  id int auto_increment primary key,
  visit_count int,
  visit_number int,
  login_count int,
  login_user_count int,
  download_count int,
  download_user_count int,
  register_count int,
  service_call_count int,
  stastic_date date
);

create table user_operation_log (
  id int auto_increment primary key,
  user_id varchar(50),
  operation_type varchar(20),
  obj_id varchar(50),
  obj_type varchar(50),
  class_code varchar(50),
  app_code varchar(50),
  client_ip varchar(50),
  province varchar(50),
  operation_time datetime
);

create table region_visit_log (
  id int auto_increment primary key,
  region_code varchar(50),
  client_ip varchar(50),
  user_id varchar(50),
  visit_time datetime
);

create table user_collection (
  id int auto_increment primary key,
  username varchar(50),
  objectid varchar(50),
  objecttype varchar(50),
  status varchar(10),
  create_time datetime
);

create table user_praise (
  praise_id int auto_increment primary key,
  user_id varchar(50),
  object_id varchar(50),
  object_type varchar(50),
  create_time datetime
);

create table user_score (
  id int auto_increment primary key,
  object_id int,
  object_type varchar(50),
  user_id varchar(50),
  score int,
  screen_type varchar(50),
  create_time datetime
);
